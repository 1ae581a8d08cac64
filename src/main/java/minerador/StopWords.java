package minerador;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lista de stop words: palavras comuns que nao sao conceitos nem comecam ou terminam um
 * conceito composto. A consulta ignora maiusculas.
 */
public class StopWords {

	private HashSet<String> palavras = new HashSet<String>();

	public StopWords(ArrayList<String> lista) {
		for (int i = 0; i < lista.size(); i++) {
			this.addStopWord(lista.get(i));
		}
	}

	public void addStopWord(String stopWord) {
		this.palavras.add(stopWord.trim().toLowerCase());
	}

	public boolean ehStopWord(String palavra) {
		return this.palavras.contains(palavra.toLowerCase());
	}
}
