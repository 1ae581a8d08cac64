/*
 * STAND-IN (stub) for the applet host: no browser plug-in or appletviewer runs on Java 17, so
 * this small program does the host's part for gui.Web. Its AppletStub gives the command-line
 * argument as the applet parameter "palavra"; then it calls init() and start() and shows the
 * applet in a JFrame.
 *
 * Start it from the project's root, after the build:
 *   java -cp "target/classes:target/lib/*" stubs/AppletViewer.java "text to mine"
 */

import gui.Web;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletViewer {

	public static void main(String[] args) {
		String palavra = args.length > 0 ? args[0] : "";
		Web web = new Web();
		web.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return null;
			}

			public URL getCodeBase() {
				return null;
			}

			public String getParameter(String nome) {
				return "palavra".equals(nome) ? palavra : null;
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int largura, int altura) {
			}
		});
		JFrame janela = new JFrame("Applet");
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		janela.add(web);
		web.init();
		web.start();
		janela.setSize(820, 680);
		janela.setVisible(true);
	}
}
