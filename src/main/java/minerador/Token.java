package minerador;

// Esqueleto: completado pela issue "Concept mining".
public class Token {

	public String getLexema() {
		return null;
	}

	public int getOcorrencias() {
		return 0;
	}

	public int[] getVizinhos() {
		return new int[0];
	}

	public boolean ehComposto() {
		return false;
	}

	public float getFrequencia() {
		return 0;
	}
}
