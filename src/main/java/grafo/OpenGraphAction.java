package grafo;

import conf.Configuracoes;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import prefuse.data.Graph;
import prefuse.data.io.DataIOException;
import prefuse.data.io.GraphMLReader;

/**
 * Arquivo > Abrir Grafo: escolhe um arquivo GraphML (nos com a chave "name") e o mostra na janela
 * do grafo de GraphViewImages.
 */
public class OpenGraphAction {

	private Graph grafo;

	public OpenGraphAction(Graph g) {
		this.grafo = g;
	}

	public void open(boolean imagens) {
		JFileChooser seletor = new JFileChooser();
		if (seletor.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		try {
			this.grafo = new GraphMLReader().readGraph(seletor.getSelectedFile());
			GraphViewImages.mostrar(this.grafo, null, imagens, seletor.getSelectedFile().getName());
		} catch (DataIOException e) {
			e.printStackTrace();
			if (Configuracoes.IDIOMA == 2) {
				JOptionPane.showMessageDialog(null, "THE FILE IS NOT A GRAPHML GRAPH.", ".:: COULD NOT OPEN ::.", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, "O ARQUIVO NAO E UM GRAFO GRAPHML.", ".:: ERRO AO ABRIR ::.", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
