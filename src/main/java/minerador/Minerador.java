package minerador;

import java.util.ArrayList;

// Esqueleto: completado pela issue "Concept mining".
public class Minerador {

	private Base baseConceitos = new Base();

	public void setStopWords(StopWords stopWords) {
	}

	public void start(int n, int partesTexto, ArrayList<String> linhasTexto, StopWords stopWords, boolean treinarBase) {
	}

	public Base getBaseConceitos() {
		return this.baseConceitos;
	}

	public Base getBaseConceitosGerada() {
		return new Base();
	}

	public void limparBaseConceitos() {
	}

	public boolean ehLetra(char c) {
		return Character.isLetter(c);
	}
}
