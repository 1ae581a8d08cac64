/*
 * Main window of the concept miner. The constructor builds the menus, two text tabs, buttons and a
 * non-modal wait dialog, then applies the current language. actionPerformed handles every menu and
 * button event by comparing the event source with each component. Mining loads stop words into
 * gerenciador, extracts concepts from the first text, filters them with filtraConceitos and then
 * opens a GraphViewImages window or writes XML. With a graph operation checked, the second text
 * goes through gerenciador2 the same way and the union, difference or intersection base is shown;
 * gerenciador is then replaced while gerenciadorBase keeps the mined one for saving.
 */
package gui;

import conf.Configuracoes;

import grafo.GraphViewImages;
import grafo.OpenGraphAction;

import io.GravarXML;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneLayout;

import minerador.Base;

import sistema.Gerenciador;

/**
 * Interface que mostra a mistura entre CONceito e Texto.
 */
public class MainFrame extends JFrame implements ActionListener, MouseListener, WindowListener, KeyListener {

	private static final long serialVersionUID = 977778742562563647L;

	// declaração dos componentes do Layout - FRAME
	private JMenuBar barraMenu;
	private JMenu menuArquivo;
	/**
	 * Opens a GraphML file through OpenGraphAction; it is the only File item whose handler does
	 * not use a Gerenciador.
	 */
	private JMenuItem openGraphButton;
	private JMenuItem menuArquivoImportarTexto;
	private JMenuItem menuArquivoCriarNovaBaseConceitos;

	private JMenuItem menuArquivoSalvarBaseConceitos;
	private JMenuItem menuArquivoCarregarBaseConceitos;
	private JMenuItem menuArquivoLimparBaseConceitos;
	private JMenuItem menuArquivoSair;
	private JMenu menuAjuda;
	private JMenuItem menuAjudaVersao;
	private JMenuItem menuAjudaSobre;
	private JMenu menuIdioma;
	private JMenuItem idiomaPortugues;
	private JMenuItem idiomaIngles;
	private JMenu menuConfiguracoes;
	// configurações de tipo de mineração
	private JMenu menuTipoMineracao;
	private JMenuItem menuMineracaoPequena;
	private JMenuItem menuMineracaoMedia;
	private JMenuItem menuMineracaoGrande;
	// configurações de StopWords
	private JMenu menuStopWords;
	private JMenuItem menuAdicionarStopWord;
	private JMenuItem menuSubstituirStopWord;
	private JMenuItem menuDefaultStopWord;
	// configurações menu seleção tipo grafo
	private JMenu menuGrafo;
	/**
	 * Graph operation check items. If none of the four is selected, mining ends with the first
	 * text's graph. Otherwise the second text is mined too, and each selected union, difference or
	 * intersection opens its own window.
	 */
	protected JCheckBoxMenuItem operacaointersecao;
	protected JCheckBoxMenuItem operacaoUniao;
	protected JCheckBoxMenuItem operacaoDiferenca;

	protected JCheckBoxMenuItem operacaoOutras;

	/**
	 * When selected, filtraConceitos also drops the less frequent of two synonyms; clicking it
	 * pops the settings menu open again.
	 */
	protected JCheckBoxMenuItem useThesaurus;

	/**
	 * Receives the list returned by the tag removal in filtraConceitos and is rewritten at each
	 * filtered text.
	 */
	private ArrayList<String> wordsToBeRemovedWithTreetagger;
	/**
	 * Tags built from the checked TreeTagger items at the last mining; printed at the start of the
	 * next mining, so the first print shows null.
	 */
	ArrayList<String> tagsToBeRemoved;

	// TreeTagger (itens criados por TreeTaggerFunctions.incluiSubMenuPt / incluiSubMenuIng)
	public static JMenu menuTagger, menuAdjective, menuNoun, menuPronoun, menuAdverb, menuVerb, menuVerbBe, menuVerbDo, menuVerbHave, menuVerbOthers, menuWh, menuOthers;

	/**
	 * Portuguese TreeTagger check items, public so that code handed this frame, such as
	 * TreeTaggerFunctions, can reach them.
	 */
	public JCheckBoxMenuItem removeTodosTagsPt;
	public JCheckBoxMenuItem tagVebos, tagSubs, tagAdje, tagAdverbio, tagDeterminante; //Portugues
	public JCheckBoxMenuItem tagCardinal, tagPronome, tagPreposicao, tagInterjeicao, tagVirg, tagSent;
	public JCheckBoxMenuItem tagPrepDet, tagVP;

	//Treetagger English
	protected JCheckBoxMenuItem removeAllSelectedTags, removeAllSelectedTagsAdjectives, removeAllSelectedTagsNouns;
	protected JCheckBoxMenuItem removeAllSelectedTagsPronouns, removeAllSelectedTagsAdverbs, removeAllSelectedTagsVerbs;
	protected JCheckBoxMenuItem removeAllSelectedTagsVerbsBe, removeAllSelectedTagsVerbsDo, removeAllSelectedTagsVerbsHave;
	protected JCheckBoxMenuItem removeAllSelectedTagsVerbsOthers, removeAllSelectedTagsWh, removeAllSelectedTagsOthers;

	/**
	 * English TreeTagger check items, one per tag; like the Portuguese ones they are public and
	 * reached through the frame.
	 */
	public JCheckBoxMenuItem tagCC, tagCD, tagDT, tagEX, tagFW, tagIN, tagINTHAT, tagJJ, tagJJR;
	public JCheckBoxMenuItem tagJJS, tagLS, tagMD, tagNN, tagNNS, tagNP, tagNPS, tagPDT;
	public JCheckBoxMenuItem tagPOS, tagPP, tagPP$, tagRB, tagRBR, tagRBS, tagRP, tagSENT;
	public JCheckBoxMenuItem tagSYM, tagTO, tagUH, tagVB, tagVBD, tagVBG, tagVBN, tagVBZ, tagVBP;
	public JCheckBoxMenuItem tagVD, tagVDD, tagVDG, tagVDN, tagVDZ, tagVDP, tagVH, tagVHD, tagVHG;
	public JCheckBoxMenuItem tagVHN, tagVHZ, tagVHP, tagVV, tagVVD, tagVVG, tagVVN, tagVVP, tagVVZ;
	public JCheckBoxMenuItem tagWDT, tagWP, tagWP$, tagWRB;
	public JCheckBoxMenuItem tagDoisPontos, tag$;
	// configurações de frequência
	private JMenuItem menuSelecionarfrequencia;
	/**
	 * Read from the first mining-size item before its font is changed, so it holds the default
	 * item font used to unmark the sizes not chosen.
	 */
	private Font fonteDefault; // fonte default para manter no menu
	/**
	 * Marks the chosen mining size; the 15 concepts item starts with it, matching the initial
	 * Configuracoes.tipoMineracao of 0.
	 */
	private Font menuNovaFonte; // fonte a ser usada para mostrar menu
									// selecionado
	// PAINEL CENTRAL (contendo as abas: Mineração)
	private JPanel painelCentral;
	private JTabbedPane abas;
	private JPanel painelMineracao;
	private JPanel painelAdicionaTexto;
	private JPanel painelRemoveTexto;
	private JPanel painelMineracaoExtra;
	private JPanel painelOperacoes;
	/**
	 * First text, mined by gerenciador; textoExtra holds the second text, read only when a graph
	 * operation is selected.
	 */
	private JTextArea texto;
	private JTextArea textoExtra;
	// BOTOES :: PRINCIPAIS DO PROGRAMA (limpar, minerar - Pasta Mineração)
	private JButton btLimparTexto;
	private JButton btMinerarConceitos;
	// painel externo (onde será colocado o painel central - tabbedPane + botões)
	private JPanel painelExterno;
	// container principal do Jframe
	private Container container;

	// janelas de dialogo do JAVA
	private JFileChooser seletorArquivo;
	/**
	 * Separate from seletorArquivo, so the stop-word dialog keeps its own folder and title apart
	 * from the concept-base dialogs.
	 */
	private JFileChooser fcArquivoListaStopWords;

	/**
	 * Together with substituirStopWords this picks the stop-word source at mining. Both false uses
	 * only the built-in list. adicionarStopWords alone loads the built-in list and then adds the
	 * chosen file. substituirStopWords makes the chosen file replace the built-in list.
	 */
	private boolean adicionarStopWords = false;
	private boolean substituirStopWords = false;

	/**
	 * Not placed on any panel; the chosen path passes through its text into arquivoListaStopWords.
	 */
	private JTextField txtListaStopWords;
	/**
	 * Null until a stop-word file is first chosen, and kept after that. The mode flags test only
	 * this field, so cancelling a later Add or Replace dialog still switches mode using the
	 * earlier file.
	 */
	private String arquivoListaStopWords;
	// instancia do Gerenciador
	private Gerenciador gerenciador;

	/**
	 * Frame language, 1 or 2. The language menu updates it together with Configuracoes.IDIOMA,
	 * which the graph classes read for their own texts.
	 */
	private int idioma;
	/**
	 * Minimum frequency passed to extrairConceitos; it starts at 0, and the frequency dialog only
	 * replaces it with numbers above 1.
	 */
	private int freqMinima = 0;
	private JButton btAdicionaTexto;
	/**
	 * True while the second text tab is shown; decides whether the plus button adds that tab or
	 * removes it.
	 */
	private boolean operacao = false;
	/**
	 * AWT checkbox read at mining and by Open Graph; its label follows the language.
	 */
	private Checkbox cbImagens;
	/**
	 * Non-modal, so setVisible returns at once and the work that follows runs while it is shown.
	 * Callers paint it by hand with update because that work holds the event thread.
	 */
	private JDialog espera;
	private JLabel textoEspera;

	/**
	 * Receives the list returned by the synonym removal; a mining with the thesaurus item
	 * unchecked leaves it unchanged.
	 */
	private ArrayList<String> lessFrequencySynonyms;
	// instancia do Gerenciador 2
	private Gerenciador gerenciador2 = new Gerenciador();
	// gerenciador cuja base "Salvar base de conceitos" grava: o da última mineração (depois dela
	// this.gerenciador é trocado por um novo), criação, carga ou limpeza de base
	private Gerenciador gerenciadorBase;

	/*
	 * ================================================= CONSTRUTOR DA
	 * CLASSE =================================================
	 */
	public MainFrame(final Gerenciador gerenciador) {

		// seta titulo do Frame
		super("SOBEK");
		// The window icon is loaded from a classpath resource among the gui images.
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/sobek.jpg")));
		this.idioma = Configuracoes.IDIOMA;

		// recebe mesmo gerenciador da interface anterior
		this.gerenciador = gerenciador;
		// Starts equal to gerenciador, so Save writes the received base even before any mining.
		this.gerenciadorBase = gerenciador;
		// trata o fechamento da janela
		this.addWindowListener(this);

		// inicialização do container para colocar os paineis que irão
		// compor o JFrame
		container = this.getContentPane();

		// ajusta as propriedades do Jframe
		/*
		 * tamanho = 800x600 posição = 100x50 título = SOBEK
		 */

		this.setLocation(100, 50);
		this.setMinimumSize(new Dimension(800, 600));

		// Starts at the minimum size of 800 by 600; the wait dialog position below is computed
		// from it.
		this.setSize(this.getMinimumSize());
		this.setLayout(new BorderLayout());

		this.painelExterno = new JPanel();
		final GridBagLayout lyPainelExterno = new GridBagLayout();
		final GridBagConstraints ctPainelExterno = new GridBagConstraints();
		this.painelExterno.setLayout(lyPainelExterno);

		// ///////////////////////////////////////////////////////////////
		// CONSTRUÇÃO DOS MENUS E SUBMENUS PARA JANELA PRINCIPAL //
		// ///////////////////////////////////////////////////////////////
		//
		// Fonte do menu Selecionado
		this.menuNovaFonte = new Font("Arial", Font.BOLD | Font.ITALIC, 14);
		//
		// cria JMenuBar para a janela principal.
		this.barraMenu = new JMenuBar();
		//
		// ///////////////////////////////////
		// cria menus e componentes do menu //
		// //////////////////////////////////

		// ///////////////////
		// MENU ARQUIVOS //
		// ///////////////////
		this.menuArquivo = new JMenu("File");
		// Labels set here are provisional: LinguaInglesa or LinguaPortuguesa, called at the end of
		// the constructor, rewrites the text of each item.
		this.menuArquivo.setMnemonic('A'); // seta mnemônico do menu

		this.menuArquivoImportarTexto = new JMenuItem("Import Text");
		this.menuArquivoImportarTexto.addActionListener(this);

		this.openGraphButton = new JMenuItem("Open Graph");
		this.openGraphButton.addActionListener(this);

		this.menuArquivoCriarNovaBaseConceitos = new JMenuItem("Create new concept base");
		this.menuArquivoCriarNovaBaseConceitos.addActionListener(this);

		this.menuArquivoSalvarBaseConceitos = new JMenuItem("Save concept base");
		this.menuArquivoSalvarBaseConceitos.addActionListener(this);

		this.menuArquivoCarregarBaseConceitos = new JMenuItem("Load concept base");
		this.menuArquivoCarregarBaseConceitos.addActionListener(this);

		this.menuArquivoLimparBaseConceitos = new JMenuItem("Clear concept base");
		this.menuArquivoLimparBaseConceitos.addActionListener(this);

		this.menuArquivo.add(this.menuArquivoImportarTexto);

		this.menuArquivo.add(this.openGraphButton);

		this.menuArquivo.addSeparator();

		this.menuArquivo.add(this.menuArquivoCriarNovaBaseConceitos);

		this.menuArquivo.add(this.menuArquivoSalvarBaseConceitos);

		this.menuArquivo.add(this.menuArquivoCarregarBaseConceitos);

		this.menuArquivo.add(this.menuArquivoLimparBaseConceitos);

		StringBuffer auxStr = new StringBuffer("Minera");
		auxStr.append('ç');
		auxStr.append('ã');
		auxStr.append('o');

		// ///////////////
		// MENU AJUDA //
		// ///////////////
		this.menuAjuda = new JMenu("Help");
		this.menuAjuda.setMnemonic('j'); // seta mnemônico do menu

		auxStr = new StringBuffer("Vers");
		auxStr.append('ã');
		auxStr.append('o');
		// / SUBMENU AJUDA - VERSÃO
		this.menuAjudaVersao = new JMenuItem("Version");
		this.menuAjudaVersao.setMnemonic('V');
		this.menuAjudaVersao.addActionListener(this);

		// / SUBMENU AJUDA - SOBRE
		this.menuAjudaSobre = new JMenuItem("About");
		this.menuAjudaSobre.setMnemonic('S');
		this.menuAjudaSobre.addActionListener(this);

		menuAjuda.add(this.menuAjudaVersao);
		menuAjuda.addSeparator();
		menuAjuda.add(this.menuAjudaSobre);
		// /////////////////////
		// MENU IDIOMA / LANGUAGE //
		// /////////////////////

		this.menuIdioma = new JMenu("Idioma/Language");
		this.idiomaPortugues = new JMenuItem("Português");
		this.idiomaPortugues.addActionListener(this);

		this.idiomaIngles = new JMenuItem("English");
		this.idiomaIngles.addActionListener(this);

		this.menuIdioma.add(this.idiomaPortugues);
		this.menuIdioma.add(this.idiomaIngles);
		// /MENU IDIOMA //

		// /////////////////////
		// MENU Configuração //
		// /////////////////////

		this.menuConfiguracoes = new JMenu("Configurações");
		////////////
		// SUBMENUS /////////////////////////////
		// Menu Selecionar a frequência mínima //
		// ///////////////////////////////////////

		this.menuSelecionarfrequencia = new JMenuItem("Selecionar a frequêencia mínima");
		this.menuSelecionarfrequencia.addActionListener(this);

		// ///////////////////////////////////////////////////
		// Menu Tipo de mineração(nº médio de conceitos) //
		// ///////////////////////////////////////////////////
		String textoMenu = "Nú";
		textoMenu += "mero médio de conceitos";
		this.menuTipoMineracao = new JMenu(textoMenu);

		this.menuMineracaoPequena = new JMenuItem("15 conceitos");
		// Read before the next line changes this item's font, so it keeps the look-and-feel
		// default.
		this.fonteDefault = this.menuMineracaoPequena.getFont();
		this.menuMineracaoPequena.setFont(this.menuNovaFonte);
		this.menuMineracaoPequena.addActionListener(this);

		this.menuMineracaoMedia = new JMenuItem("30 conceitos");
		this.menuMineracaoMedia.addActionListener(this);

		this.menuMineracaoGrande = new JMenuItem("50 conceitos");
		this.menuMineracaoGrande.addActionListener(this);

		this.menuTipoMineracao.add(this.menuMineracaoPequena);
		this.menuTipoMineracao.add(this.menuMineracaoMedia);
		this.menuTipoMineracao.add(this.menuMineracaoGrande);

		// /////////////////////
		// MENU StopWords //
		// /////////////////////

		this.arquivoListaStopWords = null;
		// Starts in the working directory.
		this.fcArquivoListaStopWords = new JFileChooser(".");
		this.fcArquivoListaStopWords.setDialogType(JFileChooser.OPEN_DIALOG);

		this.txtListaStopWords = new JTextField();

		this.menuStopWords = new JMenu("Stop Words");
		// Menu Adicionar ao conceito existente
		// ///////////////////////////////////////
		this.menuAdicionarStopWord = new JMenuItem("Adicionar StopWords");
		this.menuAdicionarStopWord.addActionListener(this);
		// ///////////////////////////////////////
		// Menu Substituir conceito existente
		// ///////////////////////////////////////
		this.menuSubstituirStopWord = new JMenuItem("Substituir StopWords");
		this.menuSubstituirStopWord.addActionListener(this);
		// /////////////////////////////////////
		// Usar a StopWord padrão
		textoMenu = "StopWords Padrão";
		this.menuDefaultStopWord = new JMenuItem(textoMenu);
		this.menuDefaultStopWord.addActionListener(this);

		this.menuStopWords.add(this.menuDefaultStopWord);
		this.menuStopWords.add(this.menuAdicionarStopWord);
		this.menuStopWords.add(this.menuSubstituirStopWord);

		this.useThesaurus = new JCheckBoxMenuItem("Use Theusaurus");
		this.useThesaurus.addActionListener(this);

		this.menuConfiguracoes.add(this.menuTipoMineracao);
		this.menuConfiguracoes.add(this.menuStopWords);
		this.menuConfiguracoes.add(this.menuSelecionarfrequencia);
		this.menuConfiguracoes.add(this.useThesaurus);

		// Menu TreeTagger: seus itens são criados no idioma da janela por LinguaPortuguesa / LinguaInglesa
		menuTagger = new JMenu("TreeTagger");
		// Added empty; the language method called at the end fills it with that language's
		// TreeTagger submenus.
		this.menuConfiguracoes.add(menuTagger);

		// /////////////////////
		// MENU - Operações de Grafos //
		// /////////////////////

		this.menuGrafo = new JMenu("Operação de Grafos");

		this.operacaoDiferenca = new JCheckBoxMenuItem("Diferença de Grafos");
		this.operacaoDiferenca.addActionListener(this);

		this.operacaoUniao = new JCheckBoxMenuItem("União de Grafos");
		this.operacaoUniao.addActionListener(this);

		this.operacaointersecao = new JCheckBoxMenuItem("Interseção de Grafos");
		this.operacaointersecao.addActionListener(this);

		this.operacaoOutras = new JCheckBoxMenuItem("Aguardando Outra Operação");
		this.operacaoOutras.addActionListener(this);

		this.menuGrafo.add(this.operacaoUniao);
		this.menuGrafo.add(this.operacaoDiferenca);
		this.menuGrafo.add(this.operacaointersecao);

		// /////////////////////////////////////////////////
		// ADICIONA OS MENUS CRIADOS NA BARRA DE MENUS //
		// /////////////////////////////////////////////////
		this.barraMenu.add(this.menuArquivo);

		this.barraMenu.add(this.menuAjuda);

		this.barraMenu.add(this.menuIdioma);

		this.barraMenu.add(this.menuConfiguracoes);

		this.barraMenu.add(this.menuGrafo);

		/*
		 * ****************************************** MENSAGEM DE ESPERA
		 * *****************************************
		 */

		this.setJMenuBar(this.barraMenu);
		// The wait dialog is placed from the frame's position and size. With location 100,50 and
		// size 800 by 600 it lands at 100 + 800/2.5 = 420 and 50 + 600/2.5 = 290.
		final double largura = this.getLocation().x + this.getWidth() / 2.5;
		final double altura = this.getLocation().y + this.getHeight() / 2.5;
		this.espera = new JDialog(this, false);

		this.textoEspera = new JLabel();
		this.espera.setLayout(new BorderLayout());
		this.textoEspera.setFont(new Font("Serif", Font.BOLD, 16));
		// Initial size only; mining resizes the dialog to 400 by 120 with images or 300 by 80
		// without.
		this.espera.setSize(570, 300);
		this.espera.setLocation((int) largura, (int) altura);
		this.espera.getContentPane().add(this.textoEspera, BorderLayout.CENTER);

		// /TABBED PANE/
		this.painelCentral = new JPanel();
		this.painelCentral.setLayout(new BorderLayout());
		this.abas = new JTabbedPane();

		// ////////////////////////////////
		// CRIA PAINEL - MINERAÇÃO //
		// ////////////////////////////////
		this.painelMineracao = new JPanel();
		this.painelMineracao.setBackground(Color.lightGray);
		final GridBagLayout lyPainelMineracao = new GridBagLayout();
		final GridBagConstraints ctPainelMineracao = new GridBagConstraints();

		this.painelMineracao.setLayout(lyPainelMineracao);

		////////////////////
		// JSCROLLPANE //
		///////////////////
		final JScrollPane scrollPaneEscrita = new JScrollPane();
		final ScrollPaneLayout layoutScrollPaneEscrita = new ScrollPaneLayout();
		// No horizontal bar: with line wrap on, long lines break inside the visible width instead.
		layoutScrollPaneEscrita.setHorizontalScrollBarPolicy(ScrollPaneLayout.HORIZONTAL_SCROLLBAR_NEVER);
		layoutScrollPaneEscrita.setVerticalScrollBarPolicy(ScrollPaneLayout.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneEscrita.setLayout(layoutScrollPaneEscrita);

		/////////////////////////////////
		// texto para inserção a ser minerado //
		////////////////////////////
		this.texto = new JTextArea();
		this.texto.setEditable(true);
		this.texto.setRows(15);
		this.texto.setFocusable(true);
		this.texto.setLineWrap(true);

		/////////////////////
		// Criar fonte e Inserir da compomente Jtexto //
		////////////////////
		final Font fonte = new Font("Arial", Font.PLAIN, 14);
		this.texto.setFont(fonte);
		scrollPaneEscrita.getViewport().add(this.texto);

		//////////////////
		// jbutton :: Limpar Texto //
		/////////////////////

		this.btLimparTexto = new JButton("Limpar Texto");
		this.btLimparTexto.addActionListener(this);

		/////////////////////
		// Jbutton :: Minerar Conceitos //
		/////////////////////

		final ImageIcon iconBtMinerarConceitos = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/grafo.png")));
		this.btMinerarConceitos = new JButton("Extract Concepts", iconBtMinerarConceitos);
		this.btMinerarConceitos.addActionListener(this);
		this.btMinerarConceitos.setToolTipText("Extract concepts to base only"); // Descrição
																						// do
																						// botão
		auxStr = new StringBuffer("Configura");
		auxStr.append('ç');
		auxStr.append('õ');
		auxStr.append("es");

		/////////////////////
		// Jbutton Adicionar texto //
		/////////////////////
		final ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/mais.png")));
		this.btAdicionaTexto = new JButton(iconBtAdicionaTexto);
		this.btAdicionaTexto.addActionListener(this);

		////////////////////////
		// ADD COMPONENTES PAINEL MINERAÇÃO //
		////////////////////////
		ctPainelMineracao.fill = GridBagConstraints.BOTH;
		ctPainelMineracao.weightx = 1.0;
		ctPainelMineracao.weighty = 0.85f;
		ctPainelMineracao.gridx = 0;
		ctPainelMineracao.gridy = 0;
		ctPainelMineracao.gridwidth = 2;
		ctPainelMineracao.insets = new Insets(5, 5, 5, 5);
		ctPainelMineracao.anchor = GridBagConstraints.NORTH;
		lyPainelMineracao.setConstraints(scrollPaneEscrita, ctPainelMineracao);
		this.painelMineracao.add(scrollPaneEscrita);

		// ////////////////////////////////
		// CRIA SEGUNDO PAINEL - MINERAÇÃO
		// ////////////////////////////////
		this.painelMineracaoExtra = new JPanel();
		this.painelMineracaoExtra.setBackground(Color.lightGray);
		final GridBagLayout lypainelMineracaoExtra = new GridBagLayout();
		final GridBagConstraints ctpainelMineracaoExtra = new GridBagConstraints();

		this.painelMineracaoExtra.setLayout(lypainelMineracaoExtra);

		////////////////////
		// JSCROLLPANE //
		////////////////////
		final JScrollPane scrollPaneEscritaExtra = new JScrollPane();
		final ScrollPaneLayout layoutScrollPaneEscritaExtra = new ScrollPaneLayout();
		layoutScrollPaneEscritaExtra.setHorizontalScrollBarPolicy(ScrollPaneLayout.HORIZONTAL_SCROLLBAR_NEVER);
		layoutScrollPaneEscritaExtra.setVerticalScrollBarPolicy(ScrollPaneLayout.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneEscritaExtra.setLayout(layoutScrollPaneEscritaExtra);

		/////////////////////////////////////
		// texto para inserção a ser minerado //
		/////////////////////////////////////
		this.textoExtra = new JTextArea();
		this.textoExtra.setEditable(true);
		this.textoExtra.setRows(15);
		this.textoExtra.setFocusable(true);
		// The second text area gets the same settings and font as the first.
		this.textoExtra.setLineWrap(true);

		/////////////////////
		// Usar fonte e add comp. Jtexto //
		/////////////////////
		this.textoExtra.setFont(fonte);
		scrollPaneEscritaExtra.getViewport().add(this.textoExtra);

		ctpainelMineracaoExtra.fill = GridBagConstraints.BOTH;
		ctpainelMineracaoExtra.weightx = 1.0;
		ctpainelMineracaoExtra.weighty = 0.85f;
		ctpainelMineracaoExtra.gridx = 0;
		ctpainelMineracaoExtra.gridy = 0;
		ctpainelMineracaoExtra.gridwidth = 2;
		ctpainelMineracaoExtra.insets = new Insets(5, 5, 5, 5);
		ctpainelMineracaoExtra.anchor = GridBagConstraints.NORTH;
		lypainelMineracaoExtra.setConstraints(scrollPaneEscritaExtra, ctpainelMineracaoExtra);
		this.painelMineracaoExtra.add(scrollPaneEscritaExtra);

		////////////////////////
		// ADICIONA COMPONENTES AO PAINEL EXTERNO //
		////////////////////////
		//
		// / PainelCentral //
		ctPainelExterno.fill = GridBagConstraints.BOTH;
		ctPainelExterno.weightx = 1.0;
		// The central tab panel spans columns 0 and 1 with full weights, so it takes all extra
		// space as the frame grows.
		ctPainelExterno.weighty = 1.0;
		ctPainelExterno.gridx = 0;
		ctPainelExterno.gridy = 0;
		ctPainelExterno.gridwidth = 2;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(this.painelCentral, ctPainelExterno);
		this.painelExterno.add(this.painelCentral);

		// / BtAdicionaTexto //
		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.0;
		ctPainelExterno.weighty = 0.0;
		// Column 2 holds no component and so has no width, which puts the plus button right beside
		// the tabs, at the top.
		ctPainelExterno.gridx = 3;
		ctPainelExterno.gridy = 0;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.NORTH;
		lyPainelExterno.setConstraints(this.btAdicionaTexto, ctPainelExterno);
		this.painelExterno.add(this.btAdicionaTexto);

		// / Btlimpartexto //
		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 0;
		// Clear and Extract sit in row 1 under the tabs, one in each column that the tab panel
		// spans.
		ctPainelExterno.gridy = 1;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(this.btLimparTexto, ctPainelExterno);
		this.painelExterno.add(this.btLimparTexto);

		// / BtMinerarTexto //
		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 1;
		ctPainelExterno.gridy = 1;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(this.btMinerarConceitos, ctPainelExterno);
		this.painelExterno.add(this.btMinerarConceitos);

		// Checkbox para mostrar as imagens junto ao grafo.
		this.cbImagens = new Checkbox("Utilizar imagens junto ao grafo?");

		// / cbImagens //
		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 1;
		// The image checkbox sits in row 2, under the Extract button.
		ctPainelExterno.gridy = 2;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(this.cbImagens, ctPainelExterno);
		this.painelExterno.add(this.cbImagens);

		this.abas.addMouseListener(this);

		// ADICIONA AS ABAS CRIADAS AO PAINEL PRINCIPAL (JTABBEDPANE)
		this.abas.addTab(".:: TEXTO ::.", this.painelMineracao);

		// Muda o nome das abas conforme o idioma.
		if (Configuracoes.IDIOMA == 2) {
			this.abas.addTab(".:: TEXT ::.", this.painelMineracao);
			this.abas.addTab(".:: TEXT ::.", this.painelMineracaoExtra);
		} else {

			this.abas.addTab(".:: TEXTO ::.", this.painelMineracao);
		}

		// / FOCA NA PRIMEIRA ABA

		this.abas.setSelectedIndex(0);

		// ADICIONA AS ABAS AO PAINEL CENTRAL
		this.painelCentral.add(this.abas);
		// ADICIONA O PAINEL EXTERNO AO CONTAINER PRINCIPAL
		this.container.add(this.painelExterno);

		// ////////////////////////////////////////////////////////
		// //////Seletor para procurar e carregar arquivo depois/////
		// ///////////////////////////////////////////////////////
		this.seletorArquivo = new JFileChooser(".");
		// Shared by Create, Save, Load and Import; each handler sets its own title before showing
		// it.
		this.seletorArquivo.setDialogType(JFileChooser.OPEN_DIALOG);

		// / METODO PARA COLOCAR LÍNGUA PORTUGUESA OU
		// ENGLISH EM TODOS OS MENUS INICALIZADOS //
		if (this.idioma == 2) {

			// Called last because it sets the text of the items, tabs, checkbox and wait dialog
			// built above and rebuilds the TreeTagger menu; setTitleAt needs tab 0 to exist
			// already.
			this.LinguaInglesa();
		} else {

			this.LinguaPortuguesa();

		}
		// deixa o JFrame visivel
		this.setVisible(true);
	}

	// AÇÕES DO USUARIO E BOTÕES
	public void actionPerformed(final ActionEvent evento) {

		/*
		 * ====================================== AÇÕES DOS BOTÕES
		 * =======================================
		 */

		final Object source = evento.getSource();

		// Handled by its own if; the else-if chain below is still evaluated for this source.
		if (source.equals(this.btAdicionaTexto)) {
			if (!this.operacao) {
				this.AddTabs();

			} else {

				this.RemoveTabs();

			}

		}

		// / AÇÕES DO MENU ARQUIVO //

		if (source.equals(this.menuArquivoCriarNovaBaseConceitos)) {

			//////////////////
			// controle de arquivos //
			//////////////////
			this.seletorArquivo.setMultiSelectionEnabled(true);
			if (this.idioma == 2) {
				this.seletorArquivo.setDialogTitle("CREATE NEW CONCEPT BASE");
			} else {
				this.seletorArquivo.setDialogTitle("CRIAR BASE DE CONCEITOS");
			}
			final int choise = this.seletorArquivo.showOpenDialog(this);

			if (choise == JFileChooser.APPROVE_OPTION) {
				final File[] arquivosSelecionados = this.seletorArquivo.getSelectedFiles();
				final ArrayList<String> listaArquivos = new ArrayList<String>();
				for (int i = 0; i < arquivosSelecionados.length; i++) {
					listaArquivos.add(arquivosSelecionados[i].getAbsolutePath());
				}
				// Builds the base from the absolute paths of every selected file, and
				// gerenciadorBase then follows it so that Save writes this base.
				this.gerenciador.gerarBaseConceitosArquivos(listaArquivos);
				this.gerenciadorBase = this.gerenciador;
				this.abas.setSelectedIndex(0);
			}
			// Reset so that Save, Load and Import keep single selection on the shared chooser.
			this.seletorArquivo.setMultiSelectionEnabled(false);

		} else if (source.equals(this.menuArquivoSalvarBaseConceitos)) {
			//////////////////////////
			// / CONTROLE DE ARQUIVO //
			//////////////////////////
			if (this.idioma == 2) {
				this.seletorArquivo.setDialogTitle("SAVE CONCEPT BASE");
			} else {
				this.seletorArquivo.setDialogTitle("SALVAR BASE DE CONCEITOS");
			}
			final int choise = this.seletorArquivo.showSaveDialog(this);
			if (choise == JFileChooser.APPROVE_OPTION) {
				final String enderecoArquivo = this.seletorArquivo.getSelectedFile().getAbsolutePath();
				// Writes gerenciadorBase, not gerenciador: after a mining, gerenciador has been
				// swapped for a new Gerenciador and gerenciadorBase holds the one that mined. So
				// Extract followed by Save writes the base of that extraction.
				this.gerenciadorBase.salvarBaseConceitos(enderecoArquivo);
			}
		} else if (source.equals(this.menuArquivoCarregarBaseConceitos)) {
			//////////////////////////
			// CONTROLE DE ARQUIVO //
			//////////////////////////
			if (this.idioma == 2) {
				this.seletorArquivo.setDialogTitle("LOAD CONCEPT BASE");
			} else {
				this.seletorArquivo.setDialogTitle("CARREGAR BASE DE CONCEITOS");
			}
			final int choise = this.seletorArquivo.showOpenDialog(this);

			if (choise == JFileChooser.APPROVE_OPTION) {
				final String enderecoArquivo = this.seletorArquivo.getSelectedFile().getAbsolutePath();
				// Loads into the current gerenciador, which the next mining uses, and makes it the
				// base that Save writes.
				this.gerenciador.carregarBaseConceitos(enderecoArquivo);
				this.gerenciadorBase = this.gerenciador;
				this.abas.setSelectedIndex(0);
			} // / caso contrário as abas continuam inalteradas
		} else if (source.equals(this.menuArquivoLimparBaseConceitos)) {
			int choise = 0;
			if (this.idioma == 2) {
				choise = JOptionPane.showConfirmDialog(this, "DO YOU REALLY WANT TO CLEAR THE CONCEPT BASE?", "CONFIRMATION",
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			} else {
				choise = JOptionPane.showConfirmDialog(this, "DESEJA REALMENTE LIMPAR A BASE DE CONCEITOS?", "CONFIRMACAO",
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
			// Only YES clears; NO or closing the dialog leaves the base as it is.
			if (choise == JOptionPane.YES_OPTION) {
				if (this.idioma == 2) {
					System.out.println("WAITING...");
				} else {
					System.out.println("LIMPANDO BASE DE CONCEITOS");
				}
				this.gerenciador.limparBaseConceitos();
				this.gerenciadorBase = this.gerenciador;

			}

		} else if (source.equals(this.menuArquivoImportarTexto)) {
			//////////////////////////
			// CONTROLE DE ARQUIVO //
			//////////////////////////
			if (this.idioma == 2) {
				this.seletorArquivo.setDialogTitle("Select File");
			} else {
				this.seletorArquivo.setDialogTitle("MINERAR ARQUIVO");
			}

			final int choise = this.seletorArquivo.showOpenDialog(this);

			if (choise == JFileChooser.APPROVE_OPTION) {
				final String enderecoArquivo = this.seletorArquivo.getSelectedFile().getAbsolutePath();
				ArrayList<String> linhasArquivo = null;
				try {
					// On either exception a message is shown and linhasArquivo stays null, so
					// nothing is appended.
					linhasArquivo = this.gerenciador.carregarArquivo(enderecoArquivo);
				} catch (final FileNotFoundException fnfE) {
					if (this.idioma == 2) {
						JOptionPane.showMessageDialog(null, "FILE NOT FOUND.", ".:: ERROR ::.", JOptionPane.ERROR_MESSAGE);

					} else {
						JOptionPane.showMessageDialog(null, "ARQUIVO DE NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
					}
				} catch (final IOException ioE) {
					if (this.idioma == 2) {
						JOptionPane.showMessageDialog(null, "ERROR WHILE LOADING THE FILE.", ".:: ERROR ::.", JOptionPane.ERROR_MESSAGE);
					} else {
						JOptionPane.showMessageDialog(null, "ERRO AO CARREGAR.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
					}
				}
				if (linhasArquivo != null) {
					for (int i = 0; i < linhasArquivo.size(); i++) {
						// Appends each line with a newline after whatever is already typed, so
						// importing adds to the text instead of replacing it.
						this.texto.append(linhasArquivo.get(i) + "\n");
					}
					////////////////
					// / Texto vazio ////
					////////////////
					final String strTexto = this.texto.getText();
					// Checked on the whole text after appending, so the warning appears only when
					// both the text area and the file were empty.
					if (strTexto.length() == 0) {
						if (this.idioma == 2) {
							JOptionPane.showMessageDialog(this, "EMPTY TEXT!", ".:: WARNING ::.", JOptionPane.WARNING_MESSAGE);
						} else {
							JOptionPane.showMessageDialog(this, "TEXTO VAZIO!", ".:: AVISO ::.", JOptionPane.WARNING_MESSAGE);
						}
						this.texto.requestFocus();
					}
				}
				this.abas.setSelectedIndex(0);

			} // / caso contrário apenas possibilita o usuário
				// escolher o arquivo, sem alterações no painel
		} else if (source.equals(this.openGraphButton)) {
			// Shown and painted before open, which blocks on the file chooser and the reading. It
			// is hidden afterwards whether a graph opened, the read failed or the chooser was
			// cancelled.
			this.espera.setVisible(true);
			this.espera.update(this.espera.getGraphics());

			// No graph is passed; open reads its own from the chosen file.
			final OpenGraphAction openGraph = new OpenGraphAction(null);
			openGraph.open(this.cbImagens.getState());
			this.espera.setVisible(false);
		} else if (source.equals(this.menuArquivoSair)) {
			if (this.idioma == 2) {
				System.out.println("GoodBye");

			} else {
				System.out.println("FECHANDO PELO MENU ARQUIVO");
			}
			System.exit(0);
		}
		/* ****************** AÇÕES MENU AJUDA **********************************/
		// / Versão do SOBEK //
		else if (source.equals(this.menuAjudaVersao)) {
			StringBuffer auxStr = new StringBuffer("Vers");
			auxStr.append('ã');
			auxStr.append("o");
			if (this.idioma == 2) {
				JOptionPane.showMessageDialog(this, "Version 2.7 ", ".:: Version ::.", JOptionPane.WARNING_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(this, "Versão 2.7", ".:: " + auxStr.toString() + " ::.", JOptionPane.WARNING_MESSAGE);
			}
		} // / Informações sobre o SOBEK //
		else if (source.equals(this.menuAjudaSobre)) {
			new Sobre(this.idioma);
		}
		/* ****************** AÇÔES MENU IDIOMA **********************************/
		else if (source.equals(this.idiomaPortugues)) {

			// Acts only on a real change. LinguaPortuguesa rewrites the labels and rebuilds the
			// TreeTagger menu, and then both language fields are set so that later dialogs and
			// graph windows follow.
			if (this.idioma != 1) {
				this.LinguaPortuguesa();
				Configuracoes.IDIOMA = 1;
				this.idioma = 1;
			}
		} else if (source.equals(this.idiomaIngles)) {

			if (this.idioma != 2) {

				// Same steps as the Portuguese branch, with the English labels and tag set.
				this.LinguaInglesa();
				Configuracoes.IDIOMA = 2;
				this.idioma = 2;
			}
		}
		/* ****************** AÇÕES MENU CONFIGURAÇÕES **********************************/
		// / Adicionar Stop Words //
		else if (source.equals(this.menuAdicionarStopWord)) {
			// Multi-selection off: one stop-word file at a time.
			this.fcArquivoListaStopWords.setMultiSelectionEnabled(false);
			if (this.idioma == 2) {
				this.fcArquivoListaStopWords.setDialogTitle("STOP WORDS FILE");
			} else {
				this.fcArquivoListaStopWords.setDialogTitle("ARQUIVO DE STOP WORDS");
			}
			final int choise = this.fcArquivoListaStopWords.showOpenDialog(this);
			if (choise == JFileChooser.APPROVE_OPTION) {
				final File arquivo = this.fcArquivoListaStopWords.getSelectedFile();
				this.txtListaStopWords.setText(arquivo.getAbsolutePath());
				this.arquivoListaStopWords = this.txtListaStopWords.getText();

			}
			// Tests the stored path, not the dialog result. After a cancel the mode still becomes
			// add if an earlier file was chosen, and stays unchanged if none ever was.
			if (this.arquivoListaStopWords != null) {
				this.adicionarStopWords = true;
				this.substituirStopWords = false;
			}
			// / Substituir Stop Words //
		} else if (source.equals(this.menuSubstituirStopWord)) {
			this.fcArquivoListaStopWords.setMultiSelectionEnabled(false);
			if (this.idioma == 2) {
				this.fcArquivoListaStopWords.setDialogTitle("STOP WORDS FILE");
			} else {
				this.fcArquivoListaStopWords.setDialogTitle("ARQUIVO DE STOP WORDS");
			}
			final int choise = this.fcArquivoListaStopWords.showOpenDialog(this);
			if (choise == JFileChooser.APPROVE_OPTION) {
				final File arquivo = this.fcArquivoListaStopWords.getSelectedFile();
				this.txtListaStopWords.setText(arquivo.getAbsolutePath());
				this.arquivoListaStopWords = this.txtListaStopWords.getText();
			}
			if (this.arquivoListaStopWords != null) {
				// Both flags are set; at mining substituirStopWords is tested first, so
				// adicionarStopWords has no effect while replacing.
				this.adicionarStopWords = true;
				this.substituirStopWords = true;
			}
			// usar Stop Words padrão //
		} else if (source.equals(this.menuDefaultStopWord)) {

			// The path is kept but both flags are cleared, so the next mining uses only the
			// built-in list, and a later cancelled Add or Replace reuses that path.
			this.adicionarStopWords = false;
			this.substituirStopWords = false;
			// Sub menu Tipo médio de Conceitos //
		} else if (source.equals(this.menuMineracaoPequena)) {
			// Sets the global mining size; the fonts mark the chosen item and unmark the other
			// two.
			Configuracoes.tipoMineracao = 0;
			this.menuMineracaoMedia.setFont(this.fonteDefault);
			this.menuMineracaoGrande.setFont(this.fonteDefault);
			this.menuMineracaoPequena.setEnabled(true);
			this.menuMineracaoPequena.setFont(this.menuNovaFonte);
		} else if (source.equals(this.menuMineracaoMedia)) {
			Configuracoes.tipoMineracao = 1;
			this.menuMineracaoPequena.setFont(this.fonteDefault);
			this.menuMineracaoGrande.setFont(this.fonteDefault);
			this.menuMineracaoMedia.setEnabled(true);
			this.menuMineracaoMedia.setFont(this.menuNovaFonte);
		} else if (source.equals(this.menuMineracaoGrande)) {
			Configuracoes.tipoMineracao = 2;
			this.menuMineracaoMedia.setFont(this.fonteDefault);
			this.menuMineracaoPequena.setFont(this.fonteDefault);
			this.menuMineracaoGrande.setEnabled(true);
			this.menuMineracaoGrande.setFont(this.menuNovaFonte);

		} else if (source.equals(this.menuSelecionarfrequencia)) {
			String mensagem;
			if (this.idioma == 1) {
				mensagem = "Selecione o n";
				mensagem += "úmero mínimo de vezes que um conceito deve aparecer para ser relacionado";
			} else {
				mensagem = "Select the minimum number of times a concept must appear to be referenced";
			}
			// No parent is given, so the input dialog is centered on the screen rather than on the
			// frame.
			final String numero = JOptionPane.showInputDialog(mensagem);
			// Null means the dialog was cancelled, and freqMinima is kept.
			if (numero != null) {
				if (this.idioma == 1) {
					mensagem = "Valor inv";
					mensagem += "álido. Por favor digite um valor maior que 1 (apenas n";
					mensagem += "úmeros)";
				} else {
					mensagem = "Invalid number. Please type a number bigger than 1 (only numbers)";
				}
				try {
					// A non-number throws NumberFormatException, which is caught below and shows
					// the same message as a value of 1 or less. For example, '5' sets 5, while '1'
					// and 'abc' keep the old value.
					Integer.parseInt(numero);
					if (Integer.parseInt(numero) > 1) {
						this.freqMinima = Integer.parseInt(numero);

					} else {
						JOptionPane.showMessageDialog(this, mensagem);
					}
				} catch (final Exception e) {
					JOptionPane.showMessageDialog(this, mensagem);

				}
			}
		}
		/* ************************ AÇÕES DO BOTAO MINERAR **********************************************/
		else if (source.equals(this.btMinerarConceitos)) {

			// Prints the tag list of the previous mining; null before the first one.
			System.out.println(this.tagsToBeRemoved);
			// Stop words are loaded into gerenciador at every mining, because the previous mining
			// ended by replacing it with a new Gerenciador.
			if (this.substituirStopWords) {

				this.gerenciador.carregarNovaStopWords(this.arquivoListaStopWords);
			} else {
				this.gerenciador.carregarStopWords_Resource();
				if (this.adicionarStopWords) {

					this.gerenciador.adicionaStopWords(this.arquivoListaStopWords);
				}
			}

			String strTexto = this.texto.getText();
			final boolean treinarBase = true;

			/*
			 * ==================== Update espera dependendo do checkbox
			 * =========================
			 */

			if (this.cbImagens.getState()) {
				// The message and size are picked before the empty-text test, so they are ready
				// when the dialog is shown.
				this.updateImagensEspera();
				this.espera.setSize(400, 120);
			} else {
				this.updateNormalEspera();
				this.espera.setSize(300, 80);

			}

			// An empty text warns and returns before anything else runs: no dialog is shown and
			// gerenciador is not replaced.
			if (strTexto.length() != 0) {

				this.espera.setVisible(true);
				// Painted by hand because extrairConceitos runs on the event thread, which would
				// otherwise leave the dialog blank until it ends.
				this.espera.update(this.espera.getGraphics());

				// The whole text area is mined, with freqMinima and treinarBase always true.
				this.gerenciador.extrairConceitos(strTexto, this.freqMinima, treinarBase);

			} else {
				// / TEXTO VAZIO /////
				if (this.idioma == 2) {
					JOptionPane.showMessageDialog(this, "EMPTY TEXT!", ".:: WARNING ::.", JOptionPane.WARNING_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(this, "TEXTO VAZIO!", ".:: AVISO ::.", JOptionPane.WARNING_MESSAGE);
				}
				this.texto.requestFocus();
				return;
			}
			// The global minimum-occurrence setting takes the frame value before filtering and
			// result building.
			Configuracoes.MINERADOR_MIN_OCORRENCIAS = this.freqMinima;
			// Filtering runs before ResultadoCompleto, so the result lines are read after the tag
			// and synonym removal.
			this.filtraConceitos(this.gerenciador, strTexto);

			ArrayList<String> resultado = this.gerenciador.ResultadoCompleto();
			// Concept information is loaded before any graph window opens; that window's click
			// handler reads it from the Base passed to it.
			this.gerenciador.CarregaInfoConceitos(strTexto);

			// With XML writing on, the XML file takes the place of every graph window, including
			// the graph operations, and gerenciador is still swapped as at the end of a normal
			// mining.
			if (Configuracoes.gravarXMLArquivo) {
				GravarXML.gravarArquivo(this.gerenciador.ResultadoXML());
				this.espera.setVisible(false);
				this.gerenciadorBase = this.gerenciador;
				// A fresh Gerenciador for the next mining; gerenciadorBase keeps this one for
				// Save.
				this.gerenciador = new Gerenciador();
				return;
			} else if (!this.operacaointersecao.isSelected() && !this.operacaoDiferenca.isSelected()
					&& !this.operacaoUniao.isSelected() && !this.operacaoOutras.isSelected()) {
				// nenhuma operação entre grafos: mostra apenas o grafo do primeiro texto
				if (this.cbImagens.getState()) {
					try {
						// With cbImagens checked, both image flags are true, which GraphViewImages
						// needs in order to show an image on each node.
						GraphViewImages.generateGraph(resultado, this.gerenciador.getBase(), true, true);

					} catch (final UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else {
					try {
						// Without the checkbox, both flags are false and nodes show text only.
						GraphViewImages.generateGraph(resultado, this.gerenciador.getBase(), false, false);

					} catch (final UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				// Hidden once the graph window is up.
				this.espera.setVisible(false);

				this.gerenciadorBase = this.gerenciador;
				this.gerenciador = new Gerenciador();
				return;
			}

			this.print("SegundaMineracao");
			// ////////////////////////////////////////////////////////////////////////
			// //////Gerenciador 2/////
			// ///////////////////////////////////////////////////////////////////////

			if (this.substituirStopWords) {

				// Same stop-word choice as for gerenciador, applied to gerenciador2.
				this.gerenciador2.carregarNovaStopWords(this.arquivoListaStopWords);
			} else {
				this.gerenciador2.carregarStopWords_Resource();
				if (this.adicionarStopWords) {
					this.gerenciador2.adicionaStopWords(this.arquivoListaStopWords);
				}
			}

			// From here on the second text is mined, into gerenciador2.
			strTexto = this.textoExtra.getText();
			/*
			 * ==================== Update espera dependendo do checkbox
			 * =========================
			 */

			if (this.cbImagens.getState()) {
				this.updateImagensEspera();
				this.espera.setSize(400, 120);
			} else {
				this.updateNormalEspera();
				this.espera.setSize(300, 80);

			}

			if (strTexto.length() != 0) {

				this.espera.setVisible(true);
				this.espera.update(this.espera.getGraphics());

				// Same parameters as the first text: freqMinima and treinarBase true.
				this.gerenciador2.extrairConceitos(strTexto, this.freqMinima, treinarBase);

			} else {
				if (this.idioma == 2) {
					JOptionPane.showMessageDialog(this, "EMPTY TEXT!", ".:: WARNING ::.", JOptionPane.WARNING_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(this, "TEXTO VAZIO!", ".:: AVISO ::.", JOptionPane.WARNING_MESSAGE);
				}
				this.textoExtra.requestFocus();
			}
			Configuracoes.MINERADOR_MIN_OCORRENCIAS = this.freqMinima;
			// Filters gerenciador2 with the second text's words, using the same check marks as the
			// first text.
			this.filtraConceitos(this.gerenciador2, strTexto);

			resultado = this.gerenciador2.ResultadoCompleto();
			this.gerenciador2.CarregaInfoConceitos(strTexto);

			// Each checked operation runs on its own, so several can open one window each; all of
			// them read the two bases as they stand after filtering.
			if (this.operacaoUniao.isSelected()) {
				System.out.println("Uniao de Grafos");
				final Base uniao = OperacoesEntreGrafos.uniao(this.gerenciador.getBase(), this.gerenciador2.getBase());

				// An empty result opens no window.
				if (uniao.size() > 0) {

					// Gerenciador 3
					final Gerenciador gerenciadorOperacao = new Gerenciador();

					// A fresh Gerenciador is given the combined base only to turn it into result
					// lines.
					gerenciadorOperacao.setBase(uniao);

					final ArrayList<String> resultadoOperacao = gerenciadorOperacao.ResultadoCompleto();

					System.out.println(uniao.size());

					try {
						// Always drawn without images, whatever cbImagens says; the combined base
						// is passed so that node clicks show its information.
						GraphViewImages.generateGraph(resultadoOperacao, uniao, false, false, "Uniao de Grafos");

					} catch (final UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}

			if (this.operacaoDiferenca.isSelected()) {
				System.out.println("Diferenca de Grafos");
				// Same steps as the union, built from the first base and the second in that
				// argument order.
				final Base diferenca = OperacoesEntreGrafos.diferenca(this.gerenciador.getBase(), this.gerenciador2.getBase());

				if (diferenca.size() > 0) {

					// Gerenciador 3
					final Gerenciador gerenciadorOperacao = new Gerenciador();

					gerenciadorOperacao.setBase(diferenca);

					final ArrayList<String> resultadoOperacao = gerenciadorOperacao.ResultadoCompleto();

					System.out.println(diferenca.size());

					try {
						GraphViewImages.generateGraph(resultadoOperacao, diferenca, false, false, "Diferenca de Grafos");

					} catch (final UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}

			if (this.operacaointersecao.isSelected()) {
				System.out.println("Intersecao de Grafos");
				// Same steps again for the intersection of the two bases.
				final Base intersection = OperacoesEntreGrafos.interceccao(this.gerenciador.getBase(), this.gerenciador2.getBase());

				if (intersection.size() > 0) {

					// Gerenciador 3
					final Gerenciador gerenciadorOperacao = new Gerenciador();

					gerenciadorOperacao.setBase(intersection);

					final ArrayList<String> resultadoOperacao = gerenciadorOperacao.ResultadoCompleto();

					System.out.println(intersection.size());

					try {
						GraphViewImages.generateGraph(resultadoOperacao, intersection, false, false, "Intersecao de Grafos");

					} catch (final UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}

			// Hidden only after every operation window has opened.
			this.espera.setVisible(false);

			// gerenciador2 is replaced, and gerenciadorBase takes the first text's gerenciador, so
			// Save writes that base and not an operation result.
			this.gerenciador2 = new Gerenciador();

			this.gerenciadorBase = this.gerenciador;
			this.gerenciador = new Gerenciador();
		}
		/*
		 * Ações para o botão limpar texto quando pressionado: limpa o texto
		 * e foca para digitar na area texto.
		 */
		else if (source.equals(this.btLimparTexto)) {

			this.texto.setText("");
			this.texto.requestFocus();
		} else if (source.equals(this.useThesaurus)) {
			// JMenu.doClick pops the settings menu open again, so the user can keep toggling
			// without reopening it.
			this.menuConfiguracoes.doClick();

		}
		// itens do TreeTagger: reabre o menu do item marcado
		else if (TreeTaggerFunctions.doesItReturnToMenuTagger(this, source)) {
			// The first helper that claims the source wins; its submenu pops open again so more
			// tags can be checked in a row.
			menuTagger.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuAdjective(this, source)) {
			menuAdjective.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuNoun(this, source)) {
			menuNoun.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuPronoun(this, source)) {
			menuPronoun.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuAdverb(this, source)) {
			menuAdverb.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuVerb(this, source)) {
			menuVerb.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuVerbBe(this, source)) {
			menuVerbBe.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuVerbDo(this, source)) {
			menuVerbDo.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuVerbHave(this, source)) {
			menuVerbHave.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuVerbOthers(this, source)) {
			menuVerbOthers.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuWh(this, source)) {
			menuWh.doClick();
		} else if (TreeTaggerFunctions.doesItReturnToMenuOthers(this, source)) {
			menuOthers.doClick();
		}

	}

	// ////////////////////////////// lingua inglesa ///////////////////////////

	/*
	 * METODOS QUE MUDAM A LINGUA DO SOFTWARE (menus, botoes, etc) OBS: esses
	 * métodos são chamados colocando "this.LinguaInglesa()" ou
	 * "this.LinguaPortuguesa()"
	 */

	public void LinguaInglesa() {
		// Only sets texts on existing items, so their listeners and state stay in place.
		this.menuArquivo.setText("File");
		this.menuArquivoImportarTexto.setText("Import Text");

		this.openGraphButton.setText("Open Graph");
		this.menuArquivoCriarNovaBaseConceitos.setText("Create new concept base");
		this.menuArquivoSalvarBaseConceitos.setText("Save concept base");
		this.menuArquivoCarregarBaseConceitos.setText("Load concept base");
		this.menuArquivoLimparBaseConceitos.setText("Clear concept base");

		this.menuAjuda.setText("Help");
		this.menuAjudaVersao.setText("Version");
		this.menuAjudaSobre.setText("About");

		this.btLimparTexto.setText("Clear text");
		this.btMinerarConceitos.setText("Extract Concepts");

		this.menuIdioma = new JMenu("Idioma/Language");
		this.idiomaPortugues.setText("Português");
		this.idiomaIngles.setText("English");

		this.menuConfiguracoes.setText("Settings");
		this.menuSelecionarfrequencia.setText("Select the minimum frequency");
		this.menuTipoMineracao.setText("Average number of concepts");
		this.menuMineracaoPequena.setText("15 concepts");
		this.menuMineracaoMedia.setText("30 concepts");
		this.menuMineracaoGrande.setText("50 concepts");
		this.menuStopWords = new JMenu("Stop Words");
		this.menuAdicionarStopWord.setText("Add new Stop Words");
		this.menuSubstituirStopWord.setText("Replace Stop Words");
		this.menuDefaultStopWord.setText("Default Stop Words");
		// Renames tab 0 only; any second tab keeps its own label.
		this.abas.setTitleAt(0, ":: TEXT ::");
		this.cbImagens.setLabel("Show images with the graph?");
		this.espera.setTitle("Processing the text...");
        this.useThesaurus.setText("Remove synonyms (Use Thesaurus)");
		// Emptied before the English submenus are added, so switching language does not leave the
		// old items behind.
		menuTagger.removeAll();
		TreeTaggerFunctions.incluiSubMenuIng(this);
	}

	/////////////////////////////
	// ////////// LINGUA PORTUGUESA ///////////// //
	/////////////////////////////
	public void LinguaPortuguesa() {
		// Mirrors LinguaInglesa with the Portuguese texts, for the same items in the same order.
		this.menuArquivo.setText("Arquivo");
		this.menuArquivoImportarTexto.setText("Importar texto");

		this.openGraphButton.setText("Abrir Grafo");
		this.menuArquivoCriarNovaBaseConceitos.setText("Criar nova base de conceitos");
		this.menuArquivoSalvarBaseConceitos.setText("Salvar base de conceitos");
		this.menuArquivoCarregarBaseConceitos.setText("Carregar base de conceitos");
		this.menuArquivoLimparBaseConceitos.setText("Limpar base de conceitos");

		this.menuAjuda.setText("Ajuda");
		StringBuffer auxStr = new StringBuffer("Vers");
		auxStr.append('ã');
		auxStr.append("o");
		this.menuAjudaVersao.setText(auxStr.toString());
		this.menuAjudaSobre.setText("Sobre");

		this.btMinerarConceitos.setText("Extrair Conceitos");
		this.btLimparTexto.setText("Limpar texto");

		auxStr = new StringBuffer("Configura");
		auxStr.append('ç');
		auxStr.append('õ');
		auxStr.append("es");
		this.menuConfiguracoes.setText("Configurações");
		this.menuSelecionarfrequencia.setText("Selecionar a frequência mínima");
		String textoMenu = "Nú";
		textoMenu += "mero médio de conceitos";
		this.menuTipoMineracao.setText(textoMenu);
		this.menuMineracaoPequena.setText("15 conceitos");
		this.menuMineracaoMedia.setText("30 conceitos");
		this.menuMineracaoGrande.setText("50 conceitos");
		this.menuStopWords.setText("Stop Words");
		this.menuAdicionarStopWord.setText("Adicionar StopWords");
		this.menuSubstituirStopWord.setText("Substituir StopWords");
		textoMenu = "StopWords Padrão";
		this.menuDefaultStopWord.setText(textoMenu);
		this.abas.setTitleAt(0, ":: TEXTO ::");
		this.cbImagens.setLabel("Utilizar imagens junto ao grafo?");
		this.espera.setTitle("Processando o texto...");
        this.useThesaurus.setText("Remover sinônimos (Usar Thesaurus)");
		// Emptied before the Portuguese submenus are added, for the same reason as in
		// LinguaInglesa.
		menuTagger.removeAll();
		TreeTaggerFunctions.incluiSubMenuPt(this);
	}

	/*
	 * Tira da base do gerenciador os conceitos do texto com as classes gramaticais marcadas no menu
	 * TreeTagger e, com "Remover sinônimos" marcado, o menos frequente de dois sinônimos.
	 */
	private void filtraConceitos(final Gerenciador gerenciador, final String strTexto) {
		// The tag list is rebuilt from the current check marks at each call, in the frame's
		// language.
		this.tagsToBeRemoved = TreeTaggerFunctions.generateTagList(this.idioma, this);
		// Tag removal works on the given gerenciador and text, so it runs once per mined text; the
		// synonym step comes after it and only with the thesaurus item checked.
		this.wordsToBeRemovedWithTreetagger = TreeTaggerFunctions.removeConceitosComTags(this.idioma, this.tagsToBeRemoved, strTexto, gerenciador);
		if (this.useThesaurus.isSelected()) {
			this.lessFrequencySynonyms = TreeTaggerFunctions.removeSinonimosMenosFrequentes(this.idioma, gerenciador);
		}
	}

	/**
	 * The &#32; entities are spaces that indent each line of the HTML label. This message is
	 * longer than the plain one, so the caller sizes the dialog 400 by 120.
	 */
	public void updateImagensEspera() {
		if (this.idioma == 1) {
			this.textoEspera
					.setText("<html>&#32; &#32; &#32;Processando texto. <br/>&#32; &#32; &#32;As imagens podem demorar para serem baixadas. <br/>&#32; &#32; &#32;Por favor espere...</html>");
		} else {
			this.textoEspera
					.setText("<html>  &#32; &#32; &#32;Processing text. <br/> &#32; &#32; &#32;Images may take a long time to download.<br/>  &#32; &#32; &#32;Please wait...</html>");
		}

	}

	/**
	 * Short one-line message, which the caller fits into 300 by 80.
	 */
	public void updateNormalEspera() {
		if (this.idioma == 1) {
			this.textoEspera.setText("<html>&#32; &#32; &#32;Processando texto. Por favor espere...</html>");
		} else {
			this.textoEspera.setText("<html>&#32; &#32; &#32;Processing text. Please wait...</html>");
		}

	}

	public void windowDeiconified(final WindowEvent e) {
	}

	public void windowDeactivated(final WindowEvent e) {
	}

	public void windowIconified(final WindowEvent e) {
	}

	public void windowActivated(final WindowEvent e) {
	}

	public void windowClosed(final WindowEvent e) {
	}

	public void windowClosing(final WindowEvent e) {
		final Object source = e.getSource();
		// System.exit ends the whole program, so any graph windows opened from here close with it.
		if (source.equals(this)) {
			if (this.idioma == 2) {

				System.out.println("EXIT...");

			} else {
				System.out.println("FECHANDO...");
			}
			System.exit(0);
		}

	}

	public void windowOpened(final WindowEvent e) {
	}

	public void mouseClicked(final MouseEvent e) {
	}

	public void mouseEntered(final MouseEvent e) {
	}

	public void mouseExited(final MouseEvent e) {
	}

	public void mousePressed(final MouseEvent e) {
	}

	public void mouseReleased(final MouseEvent e) {
	}

	public void keyPressed(final KeyEvent e) {
	}

	public void keyReleased(final KeyEvent e) {
	}

	public void keyTyped(final KeyEvent e) {
	}

	/**
	 * Adds the second text tab, labeled in Portuguese in both languages, swaps the icon to minus
	 * and sets operacao so the next click removes the tab.
	 */
	public void AddTabs() {
		this.abas.remove(this.painelAdicionaTexto);
		this.abas.addTab(".:: TEXTO 2 ::.", this.painelMineracaoExtra);
		final ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/gui/imagens/menos.png")));
		this.btAdicionaTexto.setIcon(iconBtAdicionaTexto);
		this.abas.setSelectedIndex(0);
		this.operacao = true;
	}

	/**
	 * Removes the second tab without clearing textoExtra, so its text is still there when the tab
	 * is added again; the icon goes back to plus.
	 */
	public void RemoveTabs() {
		this.abas.remove(this.painelMineracaoExtra);
		this.abas.remove(this.painelOperacoes);
		final ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/gui/imagens/mais.png")));
		this.btAdicionaTexto.setIcon(iconBtAdicionaTexto);
		this.abas.setSelectedIndex(0);
		this.operacao = false;

	}

	/**
	 * Writes to standard output; used to log the start of the second mining.
	 */
	public void print(final String oque) {
		System.out.println(oque);

	}

	public void print(final int oque) {
		System.out.println(oque);

	}

}
