package minerador;

import java.util.ArrayList;

// Esqueleto: completado pela issue "Concept mining".
public class Base {

	public int size() {
		return 0;
	}

	public Token get(int i) {
		return null;
	}

	public void add(Token token) {
	}

	public boolean addConceito(String conceito) {
		return false;
	}

	public boolean remove(String conceito) {
		return false;
	}

	public boolean removeConceito(String conceito) {
		return false;
	}

	public int contains(String conceito) {
		return -1;
	}

	public int contains(int id) {
		return -1;
	}

	public Token getToken(String conceito) {
		return null;
	}

	public Token getToken(int id) {
		return null;
	}

	public ArrayList<String> getStrTokens() {
		return new ArrayList<String>();
	}

	public void setOcorrenciasConceito(String conceito, int ocorrencias) {
	}

	public boolean addConceitoRelacionado(String conceito, String conceitoRelacionado) {
		return false;
	}

	public boolean removeConceitoRelacionado(String conceito, String conceitoRelacionado) {
		return false;
	}

	public int getNumeroVezesRelacao(String conceito, String conceitoRelacionado) {
		return 0;
	}

	public Base clonar() {
		return new Base();
	}

	public void ordenarConceitosOrdemAlfabetica() {
	}

	public void ordenarConceitosOcorrencia() {
	}

	public void addInformacoes(ArrayList<String> informacoes) {
	}

	public ArrayList<String> getInformacoes(String conceito) {
		return null;
	}

	public static void printRepositorioTokens(Base base) {
	}
}
