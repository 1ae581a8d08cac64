/*
 * Holds one mining profile as plain fields with a getter and a setter each: name, similarity
 * coefficient, minimum occurrences, n and text parts. There are no checks, and the defaults are
 * Java's zero and null.
 */
package conf;

/**
 * Perfil de mineracao: os parametros do minerador lidos de um arquivo .per.
 */
public class Perfil {

	private String nome;
	/**
	 * Stored as given; nothing here limits its range.
	 */
	private float coefSemelhanca;
	private int minOcorrencias;
	private int n;
	private int partesTexto;

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public float getCoefSemelhanca() {
		return this.coefSemelhanca;
	}

	public void setCoefSemelhanca(float coefSemelhanca) {
		this.coefSemelhanca = coefSemelhanca;
	}

	public int getMinOcorrencias() {
		return this.minOcorrencias;
	}

	public void setMinOcorrencias(int minOcorrencias) {
		this.minOcorrencias = minOcorrencias;
	}

	public int getN() {
		return this.n;
	}

	public void setN(int n) {
		this.n = n;
	}

	public int getPartesTexto() {
		return this.partesTexto;
	}

	public void setPartesTexto(int partesTexto) {
		this.partesTexto = partesTexto;
	}
}
