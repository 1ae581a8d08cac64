package grafo;

import prefuse.data.Graph;

// Esqueleto: completado pela issue "Graph window".
public class OpenGraphAction {

	public OpenGraphAction(Graph g) {
	}

	public void open(boolean imagens) {
	}
}
