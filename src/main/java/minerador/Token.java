package minerador;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Um conceito: o lexema (uma ou mais palavras), as ocorrencias, a frequencia e os conceitos
 * relacionados, guardados pelo id. O id depende so do lexema e e o mesmo em todas as bases do
 * programa, de modo que uma relacao pode nomear um conceito que (ainda) nao esta na base.
 */
public class Token {

	private static final HashMap<String, Integer> ids = new HashMap<String, Integer>();

	private final String lexema;
	private final int id;
	private int ocorrencias;
	private float frequencia;
	// id do conceito relacionado -> numero de partes do texto que tem os dois
	private LinkedHashMap<Integer, Integer> relacoes = new LinkedHashMap<Integer, Integer>();
	private ArrayList<String> informacoes = new ArrayList<String>();

	Token(String lexema) {
		this.lexema = lexema;
		this.id = Token.id(lexema);
	}

	static int id(String lexema) {
		synchronized (ids) {
			Integer id = ids.get(lexema);
			if (id == null) {
				id = ids.size();
				ids.put(lexema, id);
			}
			return id;
		}
	}

	public String getLexema() {
		return this.lexema;
	}

	int getId() {
		return this.id;
	}

	public int getOcorrencias() {
		return this.ocorrencias;
	}

	void setOcorrencias(int ocorrencias) {
		this.ocorrencias = ocorrencias;
	}

	public int[] getVizinhos() {
		int[] vizinhos = new int[this.relacoes.size()];
		int i = 0;
		for (int vizinho : this.relacoes.keySet()) {
			vizinhos[i++] = vizinho;
		}
		return vizinhos;
	}

	public boolean ehComposto() {
		return this.lexema.indexOf(' ') != -1;
	}

	public float getFrequencia() {
		return this.frequencia;
	}

	void setFrequencia(float frequencia) {
		this.frequencia = frequencia;
	}

	LinkedHashMap<Integer, Integer> getRelacoes() {
		return this.relacoes;
	}

	ArrayList<String> getInformacoes() {
		return this.informacoes;
	}

	void setInformacoes(ArrayList<String> informacoes) {
		this.informacoes = informacoes;
	}

	// Soma as ocorrencias e junta as relacoes de outro token do mesmo conceito.
	void juntar(Token outro) {
		this.ocorrencias += outro.ocorrencias;
		for (Map.Entry<Integer, Integer> relacao : outro.relacoes.entrySet()) {
			this.relacoes.merge(relacao.getKey(), relacao.getValue(), Integer::sum);
		}
	}

	Token clonar() {
		Token copia = new Token(this.lexema);
		copia.ocorrencias = this.ocorrencias;
		copia.frequencia = this.frequencia;
		copia.relacoes = new LinkedHashMap<Integer, Integer>(this.relacoes);
		copia.informacoes = this.informacoes;
		return copia;
	}
}
