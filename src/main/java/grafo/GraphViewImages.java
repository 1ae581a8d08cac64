package grafo;

import conf.Configuracoes;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import minerador.Base;

import prefuse.Constants;
import prefuse.Display;
import prefuse.Visualization;
import prefuse.action.ActionList;
import prefuse.action.RepaintAction;
import prefuse.action.assignment.ColorAction;
import prefuse.action.layout.graph.ForceDirectedLayout;
import prefuse.activity.Activity;
import prefuse.controls.ControlAdapter;
import prefuse.controls.DragControl;
import prefuse.controls.PanControl;
import prefuse.controls.ZoomControl;
import prefuse.data.Graph;
import prefuse.data.Node;
import prefuse.render.DefaultRendererFactory;
import prefuse.render.LabelRenderer;
import prefuse.util.ColorLib;
import prefuse.util.force.DragForce;
import prefuse.util.force.ForceSimulator;
import prefuse.util.force.NBodyForce;
import prefuse.util.force.SpringForce;
import prefuse.visual.NodeItem;
import prefuse.visual.VisualItem;

/**
 * Janela do grafo de conceitos: um no por conceito e uma aresta por par de conceitos relacionados,
 * desenhados pelo prefuse (layout dirigido por forcas; arrastar, mover e ampliar). Clicar num no
 * mostra as informacoes do conceito; com imagens, cada no mostra a imagem do servico de imagens.
 */
public class GraphViewImages {

	// coluna dos nos com o conceito (a chave "name" dos arquivos GraphML)
	public static final String NOME = "name";
	// coluna dos nos com o endereco da imagem do conceito
	public static final String IMAGEM = "imagem";
	private static final String GRAFO = "grafo";

	public static void generateGraph(ArrayList<String> resultado, Base base, boolean imagens, boolean imagensNos) throws UnsupportedEncodingException {
		generateGraph(resultado, base, imagens, imagensNos, Configuracoes.IDIOMA == 2 ? "Concept graph" : "Grafo de conceitos");
	}

	/**
	 * Mostra o grafo das linhas "conceito;ocorrencias;relacionado;relacionado..." de
	 * Gerenciador.ResultadoCompleto. imagens: baixa a imagem de cada conceito; imagensNos: desenha-a no no.
	 */
	public static void generateGraph(ArrayList<String> resultado, Base base, boolean imagens, boolean imagensNos, String titulo) throws UnsupportedEncodingException {
		Graph grafo = new Graph();
		grafo.addColumn(NOME, String.class);
		HashMap<String, Node> nos = new HashMap<String, Node>();

		for (String linha : resultado) {
			String conceito = linha.split(";")[0];
			Node no = grafo.addNode();
			no.setString(NOME, conceito);
			nos.put(conceito, no);
		}
		for (String linha : resultado) {
			String[] campos = linha.split(";");
			Node no = nos.get(campos[0]);
			for (int i = 2; i < campos.length; i++) {
				Node relacionado = nos.get(campos[i]);
				if (relacionado != null && grafo.getEdge(no, relacionado) == null && grafo.getEdge(relacionado, no) == null) {
					grafo.addEdge(no, relacionado);
				}
			}
		}

		mostrar(grafo, base, imagens && imagensNos, titulo);
	}

	/** Abre a janela do grafo (nos com a coluna NOME); base da as informacoes dos conceitos, ou null. */
	static void mostrar(Graph grafo, final Base base, boolean imagens, String titulo) {
		LabelRenderer rotulo = new LabelRenderer(NOME);
		rotulo.setRoundedCorner(8, 8);
		if (imagens) {
			grafo.addColumn(IMAGEM, String.class);
			for (Iterator<?> i = grafo.nodes(); i.hasNext();) {
				Node no = (Node) i.next();
				no.setString(IMAGEM, Configuracoes.SERVIDOR_IMAGENS + URLEncoder.encode(no.getString(NOME), StandardCharsets.UTF_8));
			}
			rotulo.setImageField(IMAGEM);
			rotulo.setImagePosition(Constants.TOP);
		}

		final Visualization visualizacao = new Visualization();
		visualizacao.addGraph(GRAFO, grafo);
		visualizacao.setRendererFactory(new DefaultRendererFactory(rotulo));

		ActionList layout = new ActionList(Activity.INFINITY);
		layout.add(new ColorAction(GRAFO + ".nodes", VisualItem.FILLCOLOR, ColorLib.rgb(200, 220, 255)));
		layout.add(new ColorAction(GRAFO + ".nodes", VisualItem.TEXTCOLOR, ColorLib.gray(0)));
		layout.add(new ColorAction(GRAFO + ".edges", VisualItem.STROKECOLOR, ColorLib.gray(150)));
		// molas mais longas que as do prefuse: os nos (com imagens) nao se sobrepoem
		ForceSimulator forcas = new ForceSimulator();
		forcas.addForce(new NBodyForce());
		forcas.addForce(new SpringForce(SpringForce.DEFAULT_SPRING_COEFF, 150));
		forcas.addForce(new DragForce());
		layout.add(new ForceDirectedLayout(GRAFO, forcas, true));
		layout.add(new RepaintAction());
		visualizacao.putAction("layout", layout);

		final JTextArea informacoes = new JTextArea();
		informacoes.setEditable(false);

		Display display = new Display(visualizacao);
		display.setPreferredSize(new Dimension(700, 550));
		display.addControlListener(new DragControl());
		display.addControlListener(new PanControl());
		display.addControlListener(new ZoomControl());
		display.addControlListener(new ControlAdapter() {
			public void itemClicked(VisualItem item, MouseEvent e) {
				if (item instanceof NodeItem && base != null && base.getInformacoes(item.getString(NOME)) != null) {
					informacoes.setText(String.join("\n", base.getInformacoes(item.getString(NOME))));
					informacoes.setCaretPosition(0);
				}
			}
		});

		JScrollPane painelInformacoes = new JScrollPane(informacoes);
		painelInformacoes.setPreferredSize(new Dimension(350, 550));
		JFrame janela = new JFrame(titulo);
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		janela.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, display, painelInformacoes), BorderLayout.CENTER);
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				visualizacao.cancel("layout");
			}
		});
		janela.pack();
		janela.setVisible(true);
		display.panToAbs(new Point2D.Double(0, 0));
		visualizacao.run("layout");
	}
}
