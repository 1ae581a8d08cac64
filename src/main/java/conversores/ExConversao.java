package conversores;

/**
 * Lancada quando o texto de um arquivo (.pdf, .doc) nao pode ser extraido.
 */
public class ExConversao extends Exception {

	private static final long serialVersionUID = 1L;

	public ExConversao(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
