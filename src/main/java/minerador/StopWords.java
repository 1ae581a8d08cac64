package minerador;

import java.util.ArrayList;

// Esqueleto: completado pela issue "Concept mining".
public class StopWords {

	public StopWords(ArrayList<String> lista) {
	}

	public void addStopWord(String stopWord) {
	}
}
