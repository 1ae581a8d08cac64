/*
 * Keeps concepts as an ordered list of tokens and finds them by a linear scan on the id that
 * Token.id assigns to each lexeme, so lookups by string and by id agree. Relations live in each
 * token's map from related id to a count, and addConceitoRelacionado and removeConceitoRelacionado
 * change both directions. addInformacoes hands out information lists round-robin in the current
 * list order, so the tokens must already be in the order in which the lists arrive. Sorting and
 * removal shift the indices that get and contains return.
 */
package minerador;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Base de conceitos: a lista dos tokens, com as relacoes entre eles e, para cada conceito, as
 * linhas de informacao (ocorrencias e trechos do texto) dadas por Gerenciador.CarregaInfoConceitos.
 */
public class Base {

	private ArrayList<Token> tokens = new ArrayList<Token>();
	// quantas listas de informacoes ja foram dadas: a proxima vai para o conceito seguinte
	private int informacoesRecebidas = 0;

	public int size() {
		return this.tokens.size();
	}

	public Token get(int i) {
		return this.tokens.get(i);
	}

	public void add(Token token) {
		this.tokens.add(token);
	}

	public boolean addConceito(String conceito) {
		// Duplicate lexemes are refused here; add does no such check.
		if (this.contains(conceito) != -1) {
			return false;
		}
		this.tokens.add(new Token(conceito));
		return true;
	}

	public boolean remove(String conceito) {
		int i = this.contains(conceito);
		if (i == -1) {
			return false;
		}
		this.tokens.remove(i);
		return true;
	}

	public boolean removeConceito(String conceito) {
		return this.remove(conceito);
	}

	public int contains(String conceito) {
		// Token.id registers an id for a lexeme it has not seen, so even a failed lookup grows
		// Token's shared id table.
		return this.contains(Token.id(conceito));
	}

	public int contains(int id) {
		for (int i = 0; i < this.tokens.size(); i++) {
			if (this.tokens.get(i).getId() == id) {
				return i;
			}
		}
		return -1;
	}

	public Token getToken(String conceito) {
		return this.getToken(Token.id(conceito));
	}

	public Token getToken(int id) {
		int i = this.contains(id);
		return i == -1 ? null : this.tokens.get(i);
	}

	public ArrayList<String> getStrTokens() {
		ArrayList<String> lexemas = new ArrayList<String>();
		for (int i = 0; i < this.tokens.size(); i++) {
			lexemas.add(this.tokens.get(i).getLexema());
		}
		return lexemas;
	}

	public void setOcorrenciasConceito(String conceito, int ocorrencias) {
		Token token = this.getToken(conceito);
		if (token != null) {
			token.setOcorrencias(ocorrencias);
		}
	}

	// Relaciona os dois conceitos nos dois sentidos; basta que um deles esteja na base.
	public boolean addConceitoRelacionado(String conceito, String conceitoRelacionado) {
		boolean adicionou = this.relacionar(this.getToken(conceito), conceitoRelacionado);
		// The first result is stored before the second call, so both directions are always
		// attempted; writing the two calls joined by || in that order would skip the reverse link
		// whenever the first succeeded.
		return this.relacionar(this.getToken(conceitoRelacionado), conceito) || adicionou;
	}

	private boolean relacionar(Token token, String conceitoRelacionado) {
		// putIfAbsent keeps an existing count, so adding a relation again leaves its number
		// unchanged and returns false, while a new relation starts at 1.
		return token != null && token.getRelacoes().putIfAbsent(Token.id(conceitoRelacionado), 1) == null;
	}

	public boolean removeConceitoRelacionado(String conceito, String conceitoRelacionado) {
		boolean removeu = this.desrelacionar(this.getToken(conceito), conceitoRelacionado);
		return this.desrelacionar(this.getToken(conceitoRelacionado), conceito) || removeu;
	}

	private boolean desrelacionar(Token token, String conceitoRelacionado) {
		return token != null && token.getRelacoes().remove(Token.id(conceitoRelacionado)) != null;
	}

	public int getNumeroVezesRelacao(String conceito, String conceitoRelacionado) {
		Token token = this.getToken(conceito);
		if (token == null) {
			return 0;
		}
		// An unknown concept or an absent relation both give 0.
		return token.getRelacoes().getOrDefault(Token.id(conceitoRelacionado), 0);
	}

	public Base clonar() {
		Base copia = new Base();
		for (int i = 0; i < this.tokens.size(); i++) {
			// Token.clonar copies the relation map but shares the informacoes list, so the copy's
			// relations can change independently while its information list is the same object.
			copia.add(this.tokens.get(i).clonar());
		}
		return copia;
	}

	public void ordenarConceitosOrdemAlfabetica() {
		Collator collator = Collator.getInstance();
		this.tokens.sort((a, b) -> collator.compare(a.getLexema(), b.getLexema()));
	}

	public void ordenarConceitosOcorrencia() {
		// Most occurrences come first; List.sort is stable, so tokens with equal counts keep their
		// previous relative order.
		this.tokens.sort(Comparator.comparingInt(Token::getOcorrencias).reversed());
	}

	public void addInformacoes(ArrayList<String> informacoes) {
		// Example: with 3 tokens, the fourth call (counter 3) goes back to index 0; on an empty
		// base the modulo by zero throws ArithmeticException.
		this.tokens.get(this.informacoesRecebidas++ % this.tokens.size()).setInformacoes(informacoes);
	}

	public ArrayList<String> getInformacoes(String conceito) {
		Token token = this.getToken(conceito);
		return token == null ? null : token.getInformacoes();
	}

	public static void printRepositorioTokens(Base base) {
		for (int i = 0; i < base.size(); i++) {
			Token token = base.get(i);
			StringBuilder linha = new StringBuilder(token.getLexema() + " [" + token.getOcorrencias() + "]");
			String separador = ": ";
			// Related ids with no token in this base are skipped, since a relation may name a
			// concept absent here; output looks like "grafo [3]: texto, mapa de conceitos".
			for (int vizinho : token.getVizinhos()) {
				Token relacionado = base.getToken(vizinho);
				if (relacionado != null) {
					linha.append(separador).append(relacionado.getLexema());
					separador = ", ";
				}
			}
			System.out.println(linha);
		}
	}
}
