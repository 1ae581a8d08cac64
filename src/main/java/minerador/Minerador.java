package minerador;

import conf.Configuracoes;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Minerador de conceitos: extrai de um texto os termos repetidos (palavras e sequencias de ate n
 * palavras que nao comecam nem terminam com stop word) e relaciona os que aparecem juntos nas
 * mesmas partes do texto. Guarda a base de conceitos, que cada mineracao treina ou substitui.
 */
public class Minerador {

	// numero medio de conceitos por Configuracoes.tipoMineracao
	private static final int[] CONCEITOS_POR_TIPO = { 15, 30, 50 };

	private StopWords stopWords;
	private Base baseConceitos = new Base();
	private Base baseConceitosGerada = new Base();
	// palavras dos textos que formaram a base de conceitos (para a frequencia)
	private int palavrasMineradas = 0;

	public void setStopWords(StopWords stopWords) {
		this.stopWords = stopWords;
	}

	public void start(int n, int partesTexto, ArrayList<String> linhasTexto, StopWords stopWords, boolean treinarBase) {

		this.setStopWords(stopWords);

		// 1. palavras em minusculas; trecho muda a cada pontuacao (um termo nao a atravessa)
		ArrayList<String> palavras = new ArrayList<String>();
		ArrayList<Integer> trechos = new ArrayList<Integer>();
		int trecho = 0;
		for (int l = 0; l < linhasTexto.size(); l++) {
			String linha = linhasTexto.get(l) + " ";
			StringBuilder palavra = new StringBuilder();
			for (int c = 0; c < linha.length(); c++) {
				char caractere = linha.charAt(c);
				if (this.ehLetra(caractere)) {
					palavra.append(Character.toLowerCase(caractere));
					continue;
				}
				if (palavra.length() > 0) {
					palavras.add(palavra.toString());
					trechos.add(trecho);
					palavra.setLength(0);
				}
				if (!Character.isWhitespace(caractere) && caractere != '-') {
					trecho++;
				}
			}
		}
		int total = palavras.size();

		// 2. termos: sequencias de 1 a n palavras do mesmo trecho com as pontas validas
		boolean[] ponta = new boolean[total];
		for (int i = 0; i < total; i++) {
			ponta[i] = palavras.get(i).length() > 1 && !this.stopWords.ehStopWord(palavras.get(i));
		}
		LinkedHashMap<String, ArrayList<Integer>> ocorrencias = new LinkedHashMap<String, ArrayList<Integer>>();
		for (int i = 0; i < total; i++) {
			if (!ponta[i]) {
				continue;
			}
			StringBuilder lexema = new StringBuilder(palavras.get(i));
			for (int j = i; j < total && j < i + n && trechos.get(j).equals(trechos.get(i)); j++) {
				if (j > i) {
					lexema.append(' ').append(palavras.get(j));
				}
				if (ponta[j]) {
					ocorrencias.computeIfAbsent(lexema.toString(), k -> new ArrayList<Integer>()).add(i);
				}
			}
		}

		// 3. candidatos; um termo que so aparece dentro de um candidato maior sai em favor dele
		int minimo = Configuracoes.MINERADOR_MIN_OCORRENCIAS > 0 ? Configuracoes.MINERADOR_MIN_OCORRENCIAS : 2;
		HashSet<String> candidatos = new HashSet<String>();
		for (String termo : ocorrencias.keySet()) {
			if (ocorrencias.get(termo).size() >= minimo) {
				candidatos.add(termo);
			}
		}
		HashMap<String, HashSet<Integer>> cobertos = new HashMap<String, HashSet<Integer>>();
		for (String termo : candidatos) {
			int tamanho = termo.split(" ").length;
			for (int inicio : ocorrencias.get(termo)) {
				for (int a = inicio; a < inicio + tamanho; a++) {
					StringBuilder parte = new StringBuilder();
					for (int b = a; b < inicio + tamanho && b - a + 1 < tamanho; b++) {
						parte.append(b > a ? " " : "").append(palavras.get(b));
						if (candidatos.contains(parte.toString())) {
							cobertos.computeIfAbsent(parte.toString(), k -> new HashSet<Integer>()).add(a);
						}
					}
				}
			}
		}
		ArrayList<String> termos = new ArrayList<String>();
		for (String termo : candidatos) {
			if (!cobertos.containsKey(termo) || cobertos.get(termo).size() < ocorrencias.get(termo).size()) {
				termos.add(termo);
			}
		}
		termos.sort((a, b) -> ocorrencias.get(b).size() != ocorrencias.get(a).size()
				? ocorrencias.get(b).size() - ocorrencias.get(a).size() : a.compareTo(b));

		// 4. selecao automatica: os mais frequentes, os empatados no corte tambem
		int quantos = CONCEITOS_POR_TIPO[Configuracoes.tipoMineracao];
		if (Configuracoes.MINERADOR_MIN_OCORRENCIAS <= 0 && termos.size() > quantos) {
			int corte = ocorrencias.get(termos.get(quantos - 1)).size();
			termos.removeIf(termo -> ocorrencias.get(termo).size() < corte);
		}
		if (Configuracoes.grafoCarregado == 1) {
			for (int i = 0; i < this.baseConceitos.size(); i++) {
				String conceito = this.baseConceitos.get(i).getLexema();
				if (ocorrencias.containsKey(conceito) && !termos.contains(conceito)) {
					termos.add(conceito);
				}
			}
		}

		// 5. relacoes: partes do texto que tem os dois, sobre as partes que tem o mais raro
		Base gerada = new Base();
		BitSet[] partes = new BitSet[termos.size()];
		for (int t = 0; t < termos.size(); t++) {
			Token token = new Token(termos.get(t));
			token.setOcorrencias(ocorrencias.get(termos.get(t)).size());
			token.setFrequencia((float) token.getOcorrencias() / total);
			partes[t] = new BitSet(partesTexto);
			for (int inicio : ocorrencias.get(termos.get(t))) {
				partes[t].set((int) ((long) inicio * partesTexto / total));
			}
			gerada.add(token);
		}
		for (int a = 0; a < termos.size(); a++) {
			for (int b = a + 1; b < termos.size(); b++) {
				BitSet juntas = (BitSet) partes[a].clone();
				juntas.and(partes[b]);
				int ambas = juntas.cardinality();
				int maisRaro = Math.min(partes[a].cardinality(), partes[b].cardinality());
				if (ambas > 0 && (float) ambas / maisRaro >= Configuracoes.MINERADOR_COEF_SEMELHANCA) {
					gerada.get(a).getRelacoes().put(gerada.get(b).getId(), ambas);
					gerada.get(b).getRelacoes().put(gerada.get(a).getId(), ambas);
				}
			}
		}
		this.baseConceitosGerada = gerada;

		// 6. treinar: soma a base de conceitos; senao a substitui
		if (treinarBase) {
			for (int i = 0; i < gerada.size(); i++) {
				int j = this.baseConceitos.contains(gerada.get(i).getLexema());
				if (j == -1) {
					this.baseConceitos.add(gerada.get(i).clonar());
				} else {
					this.baseConceitos.get(j).juntar(gerada.get(i));
				}
			}
			this.palavrasMineradas += total;
		} else {
			this.baseConceitos = gerada.clonar();
			this.palavrasMineradas = total;
		}
		for (int i = 0; i < this.baseConceitos.size() && this.palavrasMineradas > 0; i++) {
			Token token = this.baseConceitos.get(i);
			token.setFrequencia((float) token.getOcorrencias() / this.palavrasMineradas);
		}
	}

	public Base getBaseConceitos() {
		return this.baseConceitos;
	}

	public Base getBaseConceitosGerada() {
		return this.baseConceitosGerada;
	}

	public void limparBaseConceitos() {
		this.baseConceitos = new Base();
		this.palavrasMineradas = 0;
	}

	public boolean ehLetra(char c) {
		return Character.isLetter(c);
	}
}
