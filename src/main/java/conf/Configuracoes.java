package conf;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Configuracoes do sistema. Os campos sao estaticos e lidos por todas as partes do programa;
 * os que vem do arquivo conf/configuracoes.conf sao carregados por carregarConfiguracoes.
 */
public class Configuracoes {

	public static final String ARQUIVO_CONFIGURACOES = "conf/configuracoes.conf";

	// 1 = portugues, 2 = ingles
	public static int IDIOMA = 1;
	// 0, 1, 2 = cerca de 15, 30, 50 conceitos
	public static int tipoMineracao = 0;

	public static int MINERADOR_N;
	public static int MINERADOR_PARTES_TEXTO;
	public static float MINERADOR_COEF_SEMELHANCA;
	// 0 = selecao automatica
	public static int MINERADOR_MIN_OCORRENCIAS = 0;

	// recursos ao lado de sistema.Gerenciador: stop words em portugues e em ingles
	public static String[] SISTEMA_ARQUIVO_STOP_WORDS = { "stopwords_portugues.txt", "stopwords_ingles.txt" };
	public static String SISTEMA_DIRETORIO_PERFIS_CONF;

	// 1 depois que uma base de conceitos foi carregada
	public static int grafoCarregado = 0;
	public static boolean gravarXMLArquivo = false;
	public static boolean applet = false;
	public static boolean versaoFull = false;

	public static String TREETAGGER_HOME;
	public static String SERVIDOR_TAGGER;
	public static String SERVIDOR_IMAGENS;
	public static String SERVIDOR_BUSCA;

	/**
	 * Le o arquivo de configuracoes. Idioma e tipo de mineracao nao sao lidos: sao escolhas do
	 * usuario na janela e nao podem ser desfeitas a cada novo Gerenciador.
	 */
	public void carregarConfiguracoes() throws FileNotFoundException, IOException, ExParametroNaoEncontrado {

		ConfLoad confLoad = new ConfLoad(new FileInputStream(ARQUIVO_CONFIGURACOES));

		SISTEMA_DIRETORIO_PERFIS_CONF = this.lerParametro(confLoad, "SISTEMA.DIRETORIO_PERFIS");
		versaoFull = Boolean.parseBoolean(this.lerParametro(confLoad, "SISTEMA.VERSAO_FULL"));
		gravarXMLArquivo = Boolean.parseBoolean(this.lerParametro(confLoad, "SISTEMA.GRAVAR_XML"));
		TREETAGGER_HOME = this.lerParametro(confLoad, "TREETAGGER.HOME");
		SERVIDOR_TAGGER = this.lerParametro(confLoad, "SERVIDOR.TAGGER");
		SERVIDOR_IMAGENS = this.lerParametro(confLoad, "SERVIDOR.IMAGENS");
		SERVIDOR_BUSCA = this.lerParametro(confLoad, "SERVIDOR.BUSCA");
	}

	private String lerParametro(ConfLoad confLoad, String nome) throws ExParametroNaoEncontrado {
		String valor = confLoad.getProperty(nome);
		if (valor == null) {
			throw new ExParametroNaoEncontrado(nome);
		}
		return valor;
	}
}
