package grafo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import sistema.Gerenciador;

import gui.Dialogos;
import gui.MainFrame;
import minerador.Base;
import prefuse.Display;
import prefuse.Visualization;
import prefuse.render.ImageFactory;
import prefuse.render.LabelRenderer;
import prefuse.visual.EdgeItem;
import prefuse.visual.VisualItem;

public class GraphViewImagesTest {

	@Test
	void grafoDasLinhasDoResultado() throws Exception {
		ArrayList<String> linhas = new ArrayList<String>(List.of("mapa de conceitos;5;grafo;texto", "grafo;3;mapa de conceitos;texto",
				"texto;2;grafo;mapa de conceitos;ausente", "palavra;2"));
		Base base = new Base() {
			public ArrayList<String> getInformacoes(String conceito) {
				return new ArrayList<String>(List.of("Conceito selecionado: " + conceito, "... um grafo ..."));
			}
		};
		GraphViewImages.generateGraph(linhas, base, false, false, "Linhas");
		JFrame janela = janela("Linhas");
		assertEquals(Set.of("mapa de conceitos", "grafo", "texto", "palavra"), nos(janela));
		assertEquals(Set.of("grafo-mapa de conceitos", "grafo-texto", "mapa de conceitos-texto"), arestas(janela));

		clicar(janela, "grafo");
		assertEquals("Conceito selecionado: grafo\n... um grafo ...", procurar(janela, JTextArea.class).getText());

		janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING));
		assertFalse(janela.isDisplayable());
	}

	@Test
	void abrirGrafoGraphML() throws Exception {
		Dialogos.iniciar();
		MainFrame principal = new MainFrame(new Gerenciador());
		File graphml = File.createTempFile("grafo", ".xml");
		Files.writeString(graphml.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\">"
				+ "<key id=\"name\" for=\"node\" attr.name=\"name\" attr.type=\"string\"/><graph edgedefault=\"undirected\">"
				+ "<node id=\"1\"><data key=\"name\">mapa de conceitos</data></node><node id=\"2\"><data key=\"name\">ação</data></node>"
				+ "<node id=\"3\"><data key=\"name\">texto</data></node><edge source=\"1\" target=\"2\"/></graph></graphml>");
		((Checkbox) campo(principal, "cbImagens")).setState(true);
		Dialogos.responder(graphml);
		((JMenuItem) campo(principal, "openGraphButton")).doClick();
		JFrame janela = janela(graphml.getName());
		assertEquals(Set.of("mapa de conceitos", "ação", "texto"), nos(janela));
		assertEquals(Set.of("ação-mapa de conceitos"), arestas(janela));
		imagens(janela);
		janela.dispose();

		File texto = File.createTempFile("texto", ".txt");
		Files.writeString(texto.toPath(), "apenas texto");
		Dialogos.responder(texto);
		((JMenuItem) campo(principal, "openGraphButton")).doClick();
		assertTrue(Dialogos.apareceu("GRAPHML"));
		assertTrue(principal.isShowing());
		principal.dispose();
	}

	/** Every node shows the image that the image service sent for its concept. */
	static void imagens(JFrame janela) throws Exception {
		Visualization visualizacao = procurar(janela, Display.class).getVisualization();
		for (Iterator<?> i = visualizacao.items("grafo.nodes"); i.hasNext();) {
			VisualItem no = (VisualItem) i.next();
			String endereco = no.getString(GraphViewImages.IMAGEM);
			assertEquals("http://localhost:8765/imagem?q=" + URLEncoder.encode(no.getString(GraphViewImages.NOME), "UTF-8"), endereco);
			ImageFactory imagens = ((LabelRenderer) visualizacao.getRenderer(no)).getImageFactory();
			for (int t = 0; t < 100 && !imagens.isInCache(endereco); t++) {
				Thread.sleep(50);
			}
			assertEquals(100, imagens.getImage(endereco).getWidth(null));
		}
	}

	static Object campo(Object objeto, String nome) throws Exception {
		Field campo = objeto.getClass().getDeclaredField(nome);
		campo.setAccessible(true);
		return campo.get(objeto);
	}

	/** The graph window with that title, waiting for it up to five seconds. */
	static JFrame janela(String titulo) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && f.getTitle().equals(titulo) && procurar(f, Display.class) != null) {
					return (JFrame) f;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("sem janela " + titulo);
	}

	static Set<String> nos(JFrame janela) {
		Set<String> nomes = new TreeSet<String>();
		for (Iterator<?> i = procurar(janela, Display.class).getVisualization().items("grafo.nodes"); i.hasNext();) {
			nomes.add(((VisualItem) i.next()).getString(GraphViewImages.NOME));
		}
		return nomes;
	}

	static Set<String> arestas(JFrame janela) {
		Set<String> pares = new TreeSet<String>();
		for (Iterator<?> i = procurar(janela, Display.class).getVisualization().items("grafo.edges"); i.hasNext();) {
			EdgeItem aresta = (EdgeItem) i.next();
			Set<String> par = new TreeSet<String>(List.of(aresta.getSourceItem().getString(GraphViewImages.NOME), aresta.getTargetItem().getString(GraphViewImages.NOME)));
			pares.add(String.join("-", par));
		}
		return pares;
	}

	/** Stops the layout and clicks the node of the concept with the mouse. */
	static void clicar(JFrame janela, String conceito) throws Exception {
		Display display = procurar(janela, Display.class);
		Thread.sleep(1000);
		display.getVisualization().cancel("layout");
		display.repaint();
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> {
			for (Iterator<?> i = display.getVisualization().items("grafo.nodes"); i.hasNext();) {
				VisualItem no = (VisualItem) i.next();
				if (no.getString(GraphViewImages.NOME).equals(conceito)) {
					Point2D p = display.getTransform().transform(new Point2D.Double(no.getX(), no.getY()), null);
					for (int tipo : new int[] { MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
						display.dispatchEvent(new MouseEvent(display, tipo, System.currentTimeMillis(), tipo == MouseEvent.MOUSE_MOVED ? 0 : MouseEvent.BUTTON1_DOWN_MASK,
								(int) p.getX(), (int) p.getY(), 1, false, MouseEvent.BUTTON1));
					}
				}
			}
		});
	}

	static <T> T procurar(Container raiz, Class<T> tipo) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c)) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = procurar((Container) c, tipo);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}
}
