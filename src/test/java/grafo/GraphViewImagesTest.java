/*
 * Drives the real MainFrame end to end, filling and clicking its components looked up by name
 * through Dialogos.campo, then waits for the graph windows and inspects the prefuse visualization
 * inside them. Node and edge assertions read concept names from each item's source tuple, so they
 * check graph data rather than what is drawn. The image tests expect every node's image to come
 * from a service on localhost port 8765 and to be 100 pixels wide. Each test disposes the windows
 * it opened, so that later tests find only their own windows by title.
 */
package grafo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import gui.Dialogos;
import gui.MainFrame;
import minerador.Base;
import prefuse.Display;
import prefuse.Visualization;
import prefuse.render.ImageFactory;
import prefuse.render.LabelRenderer;
import prefuse.visual.EdgeItem;
import prefuse.visual.VisualItem;
import sistema.Gerenciador;

public class GraphViewImagesTest {

	/**
	 * Each of three sentence shapes appears five times with a different verb, so grafo, mapa de
	 * conceitos, minerador, frase, imagem and texto repeat while every verb appears once; the
	 * expected edges pair the words that share those sentences.
	 */
	static final String TEXTO1 = "O grafo desenha mapa de conceitos. O minerador lê toda a frase. A imagem ilustra todo o texto. "
			+ "O grafo resume mapa de conceitos. O minerador corta cada frase. A imagem acompanha todo o texto. O grafo explica mapa de conceitos. "
			+ "O minerador conta cada frase. A imagem enfeita todo o texto. O grafo mostra mapa de conceitos. O minerador analisa toda a frase. "
			+ "A imagem destaca todo o texto. O grafo organiza mapa de conceitos. O minerador separa cada frase. A imagem colore todo o texto.";
	/**
	 * Shares grafo and texto with TEXTO1 and adds aluno and palavras, which gives union,
	 * difference and intersection their distinct node sets.
	 */
	static final String TEXTO2 = "O grafo resume texto. O aluno escreve palavras. O texto vira grafo. As palavras cansam aluno. Cada texto gera grafo. "
			+ "O aluno soletra palavras. O grafo mostra texto. As palavras ajudam aluno. O texto cabe grafo. O aluno lê palavras. "
			+ "Um grafo explica texto. As palavras guiam aluno. O texto forma grafo. O aluno ama palavras. Um grafo lembra texto.";

	@Test
	void extrairConceitosMostraOGrafoEAsInformacoesDoNo() throws Exception {
		MainFrame principal = minerar(TEXTO1, null, false);
		JFrame janela = janela("Grafo de conceitos");
		// nos returns a TreeSet, and set equality makes the order of nodes irrelevant.
		assertEquals(Set.of("frase", "grafo", "imagem", "mapa de conceitos", "minerador", "texto"), nos(janela));
		assertEquals(List.of("frase-minerador", "grafo-mapa de conceitos", "imagem-texto"), arestas(janela));

		clicar(janela, "mapa de conceitos");
		// The first JTextArea found in the graph window holds the clicked node's information text.
		String informacoes = Dialogos.procurar(janela, JTextArea.class).getText();
		assertTrue(informacoes.startsWith("Conceito selecionado: mapa de conceitos\n") && informacoes.contains("O grafo desenha mapa de conceitos"), informacoes);

		// Closing the graph window must dispose only that window; the main frame has to stay
		// showing.
		janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING));
		assertFalse(janela.isDisplayable());
		assertTrue(principal.isShowing());
		principal.dispose();
	}

	@Test
	void extrairConceitosComImagens() throws Exception {
		MainFrame principal = minerar(TEXTO1, null, true);
		JFrame janela = janela("Grafo de conceitos");
		// Only the node count is asserted here, because image loading is checked by imagens.
		assertEquals(6, nos(janela).size());
		imagens(janela);
		janela.dispose();
		principal.dispose();
	}

	@Test
	void uniaoDiferencaEIntersecaoDosDoisTextos() throws Exception {
		MainFrame principal = minerar(TEXTO1, TEXTO2, false);
		JFrame uniao = janela("Uniao de Grafos");
		assertEquals(Set.of("frase", "grafo", "imagem", "mapa de conceitos", "minerador", "texto", "aluno", "palavras"), nos(uniao));
		assertEquals(List.of("aluno-palavras", "frase-minerador", "grafo-mapa de conceitos", "imagem-texto"), arestas(uniao));
		JFrame diferenca = janela("Diferenca de Grafos");
		// The difference keeps the first text's concepts that are absent from the second, and
		// frase-minerador is the only edge left among them.
		assertEquals(Set.of("frase", "imagem", "mapa de conceitos", "minerador"), nos(diferenca));
		assertEquals(List.of("frase-minerador"), arestas(diferenca));
		JFrame intersecao = janela("Intersecao de Grafos");
		assertEquals(Set.of("grafo", "texto"), nos(intersecao));
		assertEquals(List.of("grafo-texto"), arestas(intersecao));
		for (JFrame janela : new JFrame[] { uniao, diferenca, intersecao, principal }) {
			janela.dispose();
		}
	}

	@Test
	void grafoDasLinhasDoResultado() throws Exception {
		// Each line is "concept;occurrences;related...": "ausente" names no line's concept and
		// adds no node, "palavra;2" gives an isolated node, and a pair listed from both sides
		// still yields one edge.
		ArrayList<String> linhas = new ArrayList<String>(List.of("mapa de conceitos;5;grafo;texto", "grafo;3;mapa de conceitos;texto",
				"texto;2;grafo;mapa de conceitos;ausente", "palavra;2"));
		GraphViewImages.generateGraph(linhas, new Base(), false, false, "Linhas");
		JFrame janela = janela("Linhas");
		assertEquals(Set.of("mapa de conceitos", "grafo", "texto", "palavra"), nos(janela));
		assertEquals(List.of("grafo-mapa de conceitos", "grafo-texto", "mapa de conceitos-texto"), arestas(janela));
		janela.dispose();
	}

	@Test
	void abrirGrafoGraphML(@TempDir File pasta) throws Exception {
		Dialogos.iniciar();
		MainFrame principal = new MainFrame(new Gerenciador());
		((Checkbox) Dialogos.campo(principal, "cbImagens")).setState(true);
		File graphml = new File(pasta, "conceitos.graphml");
		Files.writeString(graphml.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\">"
				+ "<key id=\"name\" for=\"node\" attr.name=\"name\" attr.type=\"string\"/><graph edgedefault=\"undirected\">"
				+ "<node id=\"1\"><data key=\"name\">mapa de conceitos</data></node><node id=\"2\"><data key=\"name\">ação</data></node>"
				+ "<node id=\"3\"><data key=\"name\">texto</data></node><edge source=\"1\" target=\"2\"/></graph></graphml>");
		// The next click on the open-graph item opens the file given here, and the window is then
		// looked up by that file's name.
		Dialogos.responder(graphml);
		((JMenuItem) Dialogos.campo(principal, "openGraphButton")).doClick();
		JFrame janela = janela(graphml.getName());
		assertEquals(Set.of("mapa de conceitos", "ação", "texto"), nos(janela));
		// The single GraphML edge from node 1 to node 2 shows up as the sorted pair, and the
		// non-ASCII name ação must come through the UTF-8 read intact.
		assertEquals(List.of("ação-mapa de conceitos"), arestas(janela));
		imagens(janela);
		janela.dispose();

		File texto = new File(pasta, "texto.txt");
		// A plain text file is not GraphML, so the test expects a message mentioning GRAPHML and
		// the main window still open.
		Files.writeString(texto.toPath(), "apenas texto");
		Dialogos.responder(texto);
		((JMenuItem) Dialogos.campo(principal, "openGraphButton")).doClick();
		assertTrue(Dialogos.apareceu("GRAPHML"));
		assertTrue(principal.isShowing());
		principal.dispose();
	}

	/** Mines the text (and the second text, with the three graph operations) through MainFrame's button. */
	static MainFrame minerar(String texto, String textoExtra, boolean imagens) throws Exception {
		Dialogos.iniciar();
		MainFrame principal = new MainFrame(new Gerenciador());
		((JTextArea) Dialogos.campo(principal, "texto")).setText(texto);
		if (textoExtra != null) {
			((JButton) Dialogos.campo(principal, "btAdicionaTexto")).doClick();
			((JTextArea) Dialogos.campo(principal, "textoExtra")).setText(textoExtra);
			// Turning on all three operation items makes one mining run open the union, difference
			// and intersection windows that the union test looks for.
			for (String operacao : new String[] { "operacaoUniao", "operacaoDiferenca", "operacaointersecao" }) {
				((JCheckBoxMenuItem) Dialogos.campo(principal, operacao)).doClick();
			}
		}
		((Checkbox) Dialogos.campo(principal, "cbImagens")).setState(imagens);
		((JButton) Dialogos.campo(principal, "btMinerarConceitos")).doClick();
		return principal;
	}

	/** Every node shows the image that the image service sent for its concept. */
	static void imagens(JFrame janela) throws Exception {
		Visualization visualizacao = Dialogos.procurar(janela, Display.class).getVisualization();
		for (Iterator<?> i = visualizacao.items("grafo.nodes"); i.hasNext();) {
			VisualItem no = (VisualItem) i.next();
			// The expected address is the service URL with the URL-encoded concept as q, so "mapa
			// de conceitos" becomes q=mapa+de+conceitos.
			String endereco = no.getSourceTuple().getString(GraphViewImages.IMAGEM);
			assertEquals("http://localhost:8765/imagem?q=" + URLEncoder.encode(no.getSourceTuple().getString(GraphViewImages.NOME), "UTF-8"), endereco);
			ImageFactory imagens = ((LabelRenderer) visualizacao.getRenderer(no)).getImageFactory();
			// Polls the renderer's image cache up to 100 times at 50 ms, about five seconds,
			// before asserting on the image.
			for (int t = 0; t < 100 && !imagens.isInCache(endereco); t++) {
				Thread.sleep(50);
			}
			assertEquals(100, imagens.getImage(endereco).getWidth(null));
		}
	}

	/** The graph window with that title, waiting for it up to five seconds. */
	static JFrame janela(String titulo) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames()) {
				// Requiring a Display inside tells a graph window apart from other frames with the
				// same title, and isShowing skips frames already disposed by earlier tests.
				if (f.isShowing() && f.getTitle().equals(titulo) && Dialogos.procurar(f, Display.class) != null) {
					return (JFrame) f;
				}
			}
			Thread.sleep(50);
		}
		// The test fails here instead of getting null, so callers can use the returned frame
		// directly.
		throw new AssertionError("sem janela " + titulo);
	}

	/** The concepts of the graph window's nodes, read from the graph and not from the layout's table. */
	public static Set<String> nos(JFrame janela) {
		Set<String> nomes = new TreeSet<String>();
		for (Iterator<?> i = Dialogos.procurar(janela, Display.class).getVisualization().items("grafo.nodes"); i.hasNext();) {
			nomes.add(((VisualItem) i.next()).getSourceTuple().getString(GraphViewImages.NOME));
		}
		return nomes;
	}

	/** The edges "a-b" (a before b), sorted; a repeated edge is listed twice. */
	static List<String> arestas(JFrame janela) {
		List<String> pares = new ArrayList<String>();
		for (Iterator<?> i = Dialogos.procurar(janela, Display.class).getVisualization().items("grafo.edges"); i.hasNext();) {
			EdgeItem aresta = (EdgeItem) i.next();
			// Both names go through a TreeSet, so every edge is written in alphabetical order
			// whatever its direction; an edge from a node to itself would collapse to a single
			// name.
			Set<String> par = new TreeSet<String>(List.of(aresta.getSourceItem().getSourceTuple().getString(GraphViewImages.NOME), aresta.getTargetItem().getSourceTuple().getString(GraphViewImages.NOME)));
			pares.add(String.join("-", par));
		}
		// Sorting with a null comparator uses natural String order, so the comparison with List.of
		// does not depend on the visualization's iteration order.
		pares.sort(null);
		return pares;
	}

	/** Stops the layout and clicks the node of the concept with the mouse. */
	static void clicar(JFrame janela, String conceito) throws Exception {
		Display display = Dialogos.procurar(janela, Display.class);
		// The one-second pause lets the layout run before it is cancelled, so node positions stay
		// fixed when the click arrives.
		Thread.sleep(1000);
		display.getVisualization().cancel("layout");
		display.paintImmediately(0, 0, display.getWidth(), display.getHeight());
		for (Iterator<?> i = display.getVisualization().items("grafo.nodes"); i.hasNext();) {
			VisualItem no = (VisualItem) i.next();
			if (no.getString(GraphViewImages.NOME).equals(conceito)) {
				// Node coordinates are in graph space; the display transform maps them to the
				// screen pixels where the mouse events must land.
				Point2D p = display.getTransform().transform(new Point2D.Double(no.getX(), no.getY()), null);
				for (int tipo : new int[] { MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
					// The full moved, pressed, released and clicked sequence mimics a real click;
					// only the moved event carries no button mask.
					display.dispatchEvent(new MouseEvent(display, tipo, System.currentTimeMillis(), tipo == MouseEvent.MOUSE_MOVED ? 0 : MouseEvent.BUTTON1_DOWN_MASK,
							(int) p.getX(), (int) p.getY(), 1, false, MouseEvent.BUTTON1));
				}
			}
		}
	}
}
