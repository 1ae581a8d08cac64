package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import conf.Configuracoes;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts gui.Web through the applet-viewer stand-in stubs/AppletViewer.java. */
class WebTest {

	static Web abrir(Path pasta, String palavra) throws Exception {
		if (!Files.exists(pasta.resolve("AppletViewer.class"))) {
			ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"), "-d", pasta.toString(), "stubs/AppletViewer.java");
		}
		try (URLClassLoader carregador = new URLClassLoader(new URL[] { pasta.toUri().toURL() }, WebTest.class.getClassLoader())) {
			carregador.loadClass("AppletViewer").getMethod("main", String[].class).invoke(null, (Object) new String[] { palavra });
		}
		Frame[] quadros = Frame.getFrames();
		return (Web) ((JFrame) quadros[quadros.length - 1]).getContentPane().getComponent(0);
	}

	static JTextArea texto(Web web) throws Exception {
		Field campo = Web.class.getDeclaredField("texto");
		campo.setAccessible(true);
		return (JTextArea) campo.get(web);
	}

	@Test
	void abreEmInglesComOTextoOuEmPortuguesComPort(@TempDir Path pasta) throws Exception {
		Dialogos.iniciar();
		Web web = abrir(pasta, "Concept maps organize concepts.");
		assertEquals(2, Configuracoes.IDIOMA);
		assertEquals("File", web.getJMenuBar().getMenu(0).getText());
		assertEquals("Concept maps organize concepts.", texto(web).getText());

		web = abrir(pasta, "port Os mapas organizam conceitos.");
		assertEquals(1, Configuracoes.IDIOMA);
		assertEquals("Arquivo", web.getJMenuBar().getMenu(0).getText());
		assertEquals("Os mapas organizam conceitos.", texto(web).getText());
	}
}
