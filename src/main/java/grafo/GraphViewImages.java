package grafo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import minerador.Base;

// Esqueleto: completado pela issue "Graph window".
public class GraphViewImages {

	public static void generateGraph(ArrayList<String> resultado, Base base, boolean imagens, boolean imagensNos) throws UnsupportedEncodingException {
		generateGraph(resultado, base, imagens, imagensNos, "Grafo");
	}

	public static void generateGraph(ArrayList<String> resultado, Base base, boolean imagens, boolean imagensNos, String titulo) throws UnsupportedEncodingException {
	}
}
