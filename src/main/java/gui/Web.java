/*
 * Builds a Swing applet where the user types or imports text, picks mining settings and extracts
 * concepts, then passes the result to GraphViewImages to draw a graph. init creates the menus, the
 * text tab, the buttons and a wait dialog, then sets every label through LinguaInglesa or
 * LinguaPortuguesa. actionPerformed handles every menu and button event by comparing the event
 * source against the fields. The event branches share state: the current Gerenciador (replaced
 * after each extraction), gerenciadorBase for saving, the stop-word flags and file path,
 * freqMinima, and idioma, which mirrors the static Configuracoes.IDIOMA. Language switches also
 * rebuild the tagger submenu through TreeTaggerFunctionsWeb.
 */
package gui;

import conf.Configuracoes;

import grafo.GraphViewImages;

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
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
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

import sistema.Gerenciador;

/**
 * The applet registers itself as the action listener of its own menu items and buttons. Only
 * actionPerformed and windowClosing have bodies; the other listener methods exist only to satisfy
 * the interfaces.
 */
public class Web extends JApplet implements ActionListener, MouseListener, WindowListener, KeyListener {

    private static final long serialVersionUID = -343678594773129716L;
    private JMenuBar barraMenu;
    private JMenu menuArquivo;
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
    private JMenu menuTipoMineracao;
    private JMenuItem menuMineracaoPequena;
    private JMenuItem menuMineracaoMedia;
    private JMenuItem menuMineracaoGrande;
    private JMenu menuStopWords;
    private JMenuItem menuAdicionarStopWord;
    private JMenuItem menuSubstituirStopWord;
    private JMenuItem menuDefaultStopWord;
    
    //Tag
    public static JMenu menuTagger, menuAdjective, menuNoun, menuPronoun, menuAdverb, menuVerb, menuVerbBe, menuVerbDo, menuVerbHave, menuVerbOthers, menuWh, menuOthers;
    public static JMenuItem menuRemoveTags;
    
    /**
     * Public check items for the Portuguese tag set, declared here beside the tagger menus; the
     * tagger submenu holds them when Portuguese is active.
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
     * Public check items, one per English tag, read together with the group items above when the
     * tag list for an extraction is built.
     */
    public JCheckBoxMenuItem tagCC, tagCD, tagDT, tagEX, tagFW, tagIN, tagINTHAT, tagJJ, tagJJR; 
    public JCheckBoxMenuItem tagJJS, tagLS, tagMD, tagNN, tagNNS, tagNP, tagNPS, tagPDT; 
    public JCheckBoxMenuItem tagPOS, tagPP, tagPP$, tagRB, tagRBR, tagRBS, tagRP, tagSENT; 
    public JCheckBoxMenuItem tagSYM, tagTO, tagUH, tagVB, tagVBD, tagVBG, tagVBN, tagVBZ, tagVBP; 
    public JCheckBoxMenuItem tagVD, tagVDD, tagVDG, tagVDN, tagVDZ, tagVDP, tagVH, tagVHD, tagVHG;
    public JCheckBoxMenuItem tagVHN, tagVHZ, tagVHP, tagVV, tagVVD, tagVVG, tagVVN, tagVVP, tagVVZ; 
    public JCheckBoxMenuItem tagWDT, tagWP, tagWP$, tagWRB;
    public JCheckBoxMenuItem tagDoisPontos, tag$;
    /**
     * Words returned by TreeTaggerFunctions.removeConceitosComTags for the latest extraction; each
     * click on the extract button replaces the list.
     */
    public ArrayList<String> wordsToBeRemovedWithTreetagger;
    /**
     * Tags chosen for removal, rebuilt from the current language and check items by
     * generateTagList at each extraction.
     */
    ArrayList<String> tagsToBeRemoved;
    //fim Tag
	
    public JMenuItem menuSelecionarfrequencia;
    private Font fonteDefault;
    private Font menuNovaFonte;
    private JPanel painelCentral;    
    private JTabbedPane abas;
    private JPanel painelMineracao;    
    private JPanel painelAdicionaTexto;    
    private JPanel painelRemoveTexto;
    private JPanel painelMineracaoExtra;  
    private JPanel painelOperacoes;
    private JTextArea texto;
    private JTextArea textoExtra;
    private JButton btLimparTexto;
    private JButton btMinerarConceitos;
    private JPanel painelExterno;
    private Container container;
    private JFileChooser seletorArquivo;    
    private JFileChooser fcArquivoListaStopWords;
    /**
     * Stop-word mode used at extraction: both false loads only the default list; adicionar true
     * with substituir false loads the default list and then adds the chosen file; both true
     * replaces the list with the chosen file.
     */
    private boolean adicionarStopWords = false, substituirStopWords = false;
    private JTextField txtListaStopWords;
    /**
     * Path of the last approved stop-word file; stays null until the first approval and is kept
     * when a later dialog is cancelled.
     */
    private String arquivoListaStopWords;
    private Gerenciador gerenciador;
    // gerenciador cuja base "Salvar base de conceitos" grava: o da última mineração (depois dela
    // gerenciador é trocado por um novo), criação, carga ou limpeza de base
    private Gerenciador gerenciadorBase;
	/**
	 * 1 selects Portuguese and 2 selects English; every branch that changes it also writes
	 * Configuracoes.IDIOMA.
	 */
	private int idioma;
    /**
     * Minimum occurrence count passed to extrairConceitos; stays 0 until the user enters an
     * integer greater than 1.
     */
    private int freqMinima = 0;
	
    
    
    private JButton btAdicionaTexto;
    /**
     * True while the second text tab and the graph operations tab are in the tab pane;
     * btAdicionaTexto toggles it together with its icon.
     */
    private boolean operacao = false;
    /**
     * AWT checkbox whose state picks the wait message and dialog size and the two flags passed to
     * generateGraph.
     */
    Checkbox cbImagens;
	/**
	 * Modeless dialog shown while extraction runs and hidden when the graph has been generated.
	 */
	private JDialog espera;
	private JLabel textoEspera;
	
	private ArrayList<String> lessFrequencySynonyms;
    
    


    /**
     * Sets English as the default, marks applet mode in Configuracoes and builds every component.
     * The applet parameter can switch the language to Portuguese before the labels are applied.
     * The call to LinguaInglesa or LinguaPortuguesa must stay at the end, because those methods
     * touch espera, cbImagens and tab 0 of abas, which must already exist.
     */
    public void init() {

    	// English is the default; the "palavra" parameter read further down is the only thing in
    	// init that can change it.
    	Configuracoes.IDIOMA = 2;
        this.idioma = Configuracoes.IDIOMA;
           	
    	Configuracoes.applet = true;      	
        	
        // Both references start on the same instance, so saving before any other action saves this
        // fresh manager's base.
        gerenciador = new Gerenciador();
        gerenciadorBase = gerenciador;
		container = getContentPane();
		setLocation(100, 100);
		setMinimumSize(new Dimension(800, 600));
		setSize(getMinimumSize());
		setLayout(new BorderLayout());

		painelExterno = new JPanel();
		GridBagLayout lyPainelExterno = new GridBagLayout();
		GridBagConstraints ctPainelExterno = new GridBagConstraints();
		painelExterno.setLayout(lyPainelExterno);

		// Bold italic marks the concept-count item that is currently selected; the 15-concept item
		// starts with it.
		menuNovaFonte = new Font("Arial", Font.BOLD | Font.ITALIC, 14);

		// barra de menu
		barraMenu = new JMenuBar();
		// menu
		menuArquivo = new JMenu("File");
		menuArquivo.setMnemonic(KeyEvent.VK_A);

		// MenuItem
		menuArquivoImportarTexto = new JMenuItem("Import Text");
		menuArquivoImportarTexto.addActionListener(this);

		menuArquivoCriarNovaBaseConceitos = new JMenuItem("Create new concept base");
		menuArquivoCriarNovaBaseConceitos.addActionListener(this);

		menuArquivoSalvarBaseConceitos = new JMenuItem("Save concept base");
		menuArquivoSalvarBaseConceitos.addActionListener(this);

		menuArquivoCarregarBaseConceitos = new JMenuItem("Load concept base");
		menuArquivoCarregarBaseConceitos.addActionListener(this);

		menuArquivoLimparBaseConceitos = new JMenuItem("Clear concept base");
		menuArquivoLimparBaseConceitos.addActionListener(this);

		menuArquivo.add(menuArquivoImportarTexto);
		menuArquivo.addSeparator();
		menuArquivo.add(menuArquivoCriarNovaBaseConceitos);
		menuArquivo.add(menuArquivoSalvarBaseConceitos);
		menuArquivo.add(menuArquivoCarregarBaseConceitos);
		menuArquivo.add(menuArquivoLimparBaseConceitos);
		
		StringBuffer auxStr = new StringBuffer("Minera");
		auxStr.append('ç');
		auxStr.append('ã');
		auxStr.append("o");
		

		menuAjuda = new JMenu("Help");
		menuAjuda.setMnemonic(KeyEvent.VK_J);
		auxStr = new StringBuffer("Vers");
		auxStr.append('ã');
		auxStr.append("o");
		menuAjudaVersao = new JMenuItem("Version");
		menuAjudaVersao.setMnemonic(KeyEvent.VK_V);
		menuAjudaVersao.addActionListener(this);
		menuAjudaSobre = new JMenuItem("About");
		menuAjudaSobre.setMnemonic(KeyEvent.VK_S);
		menuAjudaSobre.addActionListener(this);

		menuAjuda.add(menuAjudaVersao);
		menuAjuda.addSeparator();
		menuAjuda.add(menuAjudaSobre);

		menuIdioma = new JMenu("Idioma/Language");

		idiomaPortugues = new JMenuItem("Português");
		idiomaPortugues.addActionListener(this);
		idiomaIngles = new JMenuItem("English");
		idiomaIngles.addActionListener(this);

		menuIdioma.add(idiomaPortugues);
		menuIdioma.add(idiomaIngles);

		menuConfiguracoes = new JMenu("Configurações");

		menuSelecionarfrequencia = new JMenuItem("Selecionar a frequêencia mínima");
		menuSelecionarfrequencia.addActionListener(this);

		String textoMenu = "Nú";
		textoMenu += "mero médio de conceitos";
		menuTipoMineracao = new JMenu(textoMenu);
		menuMineracaoPequena = new JMenuItem("15 conceitos");
		// The plain menu font is captured before the first item is restyled, so the other items
		// can later be reset to it.
		fonteDefault = menuMineracaoPequena.getFont();
		menuMineracaoPequena.setFont(menuNovaFonte);
		menuMineracaoPequena.addActionListener(this);
		menuMineracaoMedia = new JMenuItem("30 conceitos");
		menuMineracaoMedia.addActionListener(this);
		menuMineracaoGrande = new JMenuItem("50 conceitos");
		menuMineracaoGrande.addActionListener(this);

		menuTipoMineracao.add(menuMineracaoPequena);
		menuTipoMineracao.add(menuMineracaoMedia);
		menuTipoMineracao.add(menuMineracaoGrande);

		arquivoListaStopWords = null;
		// Separate chooser for stop-word files, starting in the working directory and used only in
		// open mode.
		fcArquivoListaStopWords = new JFileChooser(".");
		fcArquivoListaStopWords.setDialogType(JFileChooser.OPEN_DIALOG);
		txtListaStopWords = new JTextField();

		menuStopWords = new JMenu("Stop Words");

		menuAdicionarStopWord = new JMenuItem("Adicionar StopWords");
		menuAdicionarStopWord.addActionListener(this);

		menuSubstituirStopWord = new JMenuItem("Substituir StopWords");
		menuSubstituirStopWord.addActionListener(this);

		textoMenu = "StopWords Padrão";
		menuDefaultStopWord = new JMenuItem(textoMenu);
		menuDefaultStopWord.addActionListener(this);

		menuStopWords.add(menuDefaultStopWord);
		menuStopWords.add(menuAdicionarStopWord);
		menuStopWords.add(menuSubstituirStopWord);

		menuConfiguracoes.add(menuTipoMineracao);
		menuConfiguracoes.add(menuStopWords);
		menuConfiguracoes.add(menuSelecionarfrequencia);

		//MenuTagger: seus itens são criados no idioma do applet por LinguaPortuguesa / LinguaInglesa
		menuTagger = new JMenu("TreeTagger");
		menuConfiguracoes.add(menuTagger);

			barraMenu.add(menuArquivo);
			barraMenu.add(menuAjuda);
			barraMenu.add(menuIdioma);
			barraMenu.add(menuConfiguracoes);
			setJMenuBar(barraMenu);

			// Centres the wait dialog roughly from the applet's position and size; at location
			// (100, 100) and 800x600 this gives 100 + 800/2.5 = 420 and 100 + 600/2.5 = 340.
			double largura = getLocation().x + (getWidth() / 2.5);
			double altura = getLocation().y + (getHeight() / 2.5);

			espera = new JDialog();

			textoEspera = new JLabel();
			espera.setLayout(new BorderLayout());

			textoEspera.setFont(new Font("Serif", Font.BOLD, 16));

			// Initial size only; each extraction resizes the dialog to 400x120 or 300x80 depending
			// on the images checkbox.
			espera.setSize(570, 300);
			espera.setLocation((int) largura, (int) altura);
			espera.getContentPane().add(textoEspera, BorderLayout.CENTER);

		//Painel principal
		painelCentral = new JPanel();
		painelCentral.setLayout(new BorderLayout());

		//Abas
		abas = new JTabbedPane();

		//painel texto

		//PainelMineracao
		painelMineracao = new JPanel();
		painelMineracao.setBackground(Color.lightGray);
		GridBagLayout lyPainelMineracao = new GridBagLayout();
		GridBagConstraints ctPainelMineracao = new GridBagConstraints();
		painelMineracao.setLayout(lyPainelMineracao);

		//PainelEscrita
		JScrollPane scrollPaneEscrita = new JScrollPane();
		ScrollPaneLayout layoutScrollPaneEscrita = new ScrollPaneLayout();
		// Only vertical scrolling is allowed; long lines wrap because line wrap is enabled on the
		// text area.
		layoutScrollPaneEscrita.setHorizontalScrollBarPolicy(ScrollPaneLayout.HORIZONTAL_SCROLLBAR_NEVER);
		layoutScrollPaneEscrita.setVerticalScrollBarPolicy(ScrollPaneLayout.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneEscrita.setLayout(layoutScrollPaneEscrita);

		texto = new JTextArea();
		texto.setEditable(true);
		texto.setRows(15);
		texto.setFocusable(true);
		texto.setLineWrap(true);
		Font fonte = new Font("Arial", Font.PLAIN, 14);
		texto.setFont(fonte);
		// Prefills the text from the "palavra" applet parameter; a null parameter leaves the area
		// empty, so the prefix check below is skipped.
		texto.setText(this.getParameter("palavra"));
		// A text of at least five characters whose first five are "port " in any case switches to
		// Portuguese and loses the prefix; for example "Port o gato" becomes idioma 1 with the
		// text "o gato".
		if (texto.getText().length() > 4) {
			String ling = texto.getText().substring(0, 5);
			
			if (ling.toLowerCase().equals("port ")) {
				this.idioma = 1;
				Configuracoes.IDIOMA = 1;
				texto.setText(texto.getText().substring(5));
			}
		}
		scrollPaneEscrita.getViewport().add(texto);

		//Botão Limpar
		btLimparTexto = new JButton("Limpar Texto");
		btLimparTexto.addActionListener(this);

		// Botão Mineração
		ImageIcon iconBtMinerarConceitos = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/grafo.png")));
		btMinerarConceitos = new JButton("Extract Concepts", iconBtMinerarConceitos);
		btMinerarConceitos.addActionListener(this);
		btMinerarConceitos.setToolTipText("Extract concepts to base only");

		auxStr = new StringBuffer("Configura");
		auxStr.append('ç');
		auxStr.append('õ');
		auxStr.append("es");

		// Botao e Referência 2 texto
		ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/mais.png")));
		btAdicionaTexto = new JButton(iconBtAdicionaTexto);
		btAdicionaTexto.addActionListener(this);

		// The text scroll pane fills two grid columns and takes most of the vertical weight in the
		// mining panel.
		ctPainelMineracao.fill = GridBagConstraints.BOTH;
		ctPainelMineracao.weightx = 1;
		ctPainelMineracao.weighty = 0.85f;
		ctPainelMineracao.gridx = 0;
		ctPainelMineracao.gridy = 0;
		ctPainelMineracao.gridwidth = 2;
		ctPainelMineracao.insets = new Insets(5, 5, 5, 5);
		ctPainelMineracao.anchor = GridBagConstraints.NORTH;
		lyPainelMineracao.setConstraints(scrollPaneEscrita, ctPainelMineracao);
		painelMineracao.add(scrollPaneEscrita);

		//Extra Texto

			//PainelMineracao2
			painelMineracaoExtra = new JPanel();
			painelMineracaoExtra.setBackground(Color.lightGray);
			GridBagLayout lypainelMineracaoExtra = new GridBagLayout();
			GridBagConstraints ctpainelMineracaoExtra = new GridBagConstraints();
			painelMineracaoExtra.setLayout(lypainelMineracaoExtra);

			//PainelEscrita2
			JScrollPane scrollPaneEscritaExtra = new JScrollPane();
			ScrollPaneLayout layoutScrollPaneEscritaExtra = new ScrollPaneLayout();
			layoutScrollPaneEscritaExtra.setHorizontalScrollBarPolicy(ScrollPaneLayout.HORIZONTAL_SCROLLBAR_NEVER);
			layoutScrollPaneEscritaExtra.setVerticalScrollBarPolicy(ScrollPaneLayout.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPaneEscritaExtra.setLayout(layoutScrollPaneEscritaExtra);

			textoExtra = new JTextArea();
			textoExtra.setEditable(true);
			textoExtra.setRows(15);
			textoExtra.setFocusable(true);
			textoExtra.setLineWrap(true);
			textoExtra.setFont(fonte);
			scrollPaneEscritaExtra.getViewport().add(textoExtra);

			ctpainelMineracaoExtra.fill = GridBagConstraints.BOTH;
			ctpainelMineracaoExtra.weightx = 1;
			ctpainelMineracaoExtra.weighty = 0.85f;
			ctpainelMineracaoExtra.gridx = 0;
			ctpainelMineracaoExtra.gridy = 0;
			ctpainelMineracaoExtra.gridwidth = 2;
			ctpainelMineracaoExtra.insets = new Insets(5, 5, 5, 5);
			ctpainelMineracaoExtra.anchor = GridBagConstraints.NORTH;
			lypainelMineracaoExtra.setConstraints(scrollPaneEscritaExtra, ctpainelMineracaoExtra);
			painelMineracaoExtra.add(scrollPaneEscritaExtra);

		//Painel Segundo Texto
		painelAdicionaTexto = new JPanel();
		painelAdicionaTexto.setBackground(Color.darkGray);
		painelAdicionaTexto.addMouseListener(this);

		//Barra de operações entre grafos
		painelOperacoes = new JPanel();
		painelOperacoes.setBackground(Color.lightGray);
		GridBagLayout lyPainelOperacoes = new GridBagLayout();
		GridBagConstraints ctPainelOperacoes = new GridBagConstraints();
		painelMineracaoExtra.setLayout(lypainelMineracaoExtra);

		abas.addMouseListener(this);
		abas.addTab(".:: TEXTO ::.", painelMineracao);

		// Tab 0 is always the first text tab; the language methods rename it by that index.
		abas.setSelectedIndex(0);
		painelCentral.add(abas);

		// Outer grid: row 0 holds the tabs across both columns with all the weight; row 1 holds
		// the clear button in column 0 and the extract button in column 1.
		ctPainelExterno.fill = GridBagConstraints.BOTH;
		ctPainelExterno.weightx = 1;
		ctPainelExterno.weighty = 1;
		ctPainelExterno.gridx = 0;
		ctPainelExterno.gridy = 0;
		ctPainelExterno.gridwidth = 2;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(painelCentral, ctPainelExterno);
		painelExterno.add(painelCentral);

		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 0;
		ctPainelExterno.gridy = 1;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(btLimparTexto, ctPainelExterno);
		painelExterno.add(btLimparTexto);

		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 1;
		ctPainelExterno.gridy = 1;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(btMinerarConceitos, ctPainelExterno);
		painelExterno.add(btMinerarConceitos);

		// Its constraints place it in row 2, column 1 of the outer grid; its label is set again by
		// the language methods.
		cbImagens = new Checkbox("Utilizar imagens junto ao grafo?");
		ctPainelExterno.fill = GridBagConstraints.NONE;
		ctPainelExterno.weightx = 0.1f;
		ctPainelExterno.weighty = 0.1f;
		ctPainelExterno.gridx = 1;
		ctPainelExterno.gridy = 2;
		ctPainelExterno.gridheight = 1;
		ctPainelExterno.gridwidth = 1;
		ctPainelExterno.anchor = GridBagConstraints.CENTER;
		lyPainelExterno.setConstraints(cbImagens, ctPainelExterno);

		container.add(painelExterno);
		// Shared chooser for import, create, save and load; each branch sets its own title and
		// dialog type before showing it.
		seletorArquivo = new JFileChooser(".");
		seletorArquivo.setDialogType(JFileChooser.OPEN_DIALOG);
		
		// Labels are applied only after every component exists, and they follow any language
		// switch made by the parameter prefix.
		if (this.idioma == 2) {
			LinguaInglesa();
		} else {
			LinguaPortuguesa();
		
		}
		setVisible(true);
	}

    /**
     * Finds the clicked component by comparing the event source with each field in turn, so each
     * branch handles one component. The tagger checks at the end run only when no earlier branch
     * matched; they ask TreeTaggerFunctionsWeb whether the source belongs to a given tag group.
     */
    public void actionPerformed(ActionEvent evento) {

        int choise;
        Object source;
        source = evento.getSource();

        if (source.equals(menuArquivoCriarNovaBaseConceitos)) {
            // Multiple selection is enabled only for building a base from several files and is
            // switched off again afterwards, so later save, load and import dialogs return one
            // file.
            seletorArquivo.setMultiSelectionEnabled(true);
            if (this.idioma == 2) {
                seletorArquivo.setDialogTitle("CREATE NEW CONCEPT BASE");
            } else {
                seletorArquivo.setDialogTitle("CRIAR BASE DE CONCEITOS");
            }
            choise = seletorArquivo.showOpenDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                File[] arquivosSelecionados = seletorArquivo.getSelectedFiles();
                ArrayList<String> listaArquivos = new ArrayList<>();
                for (int i = 0; i < arquivosSelecionados.length; i++) {
                    listaArquivos.add(arquivosSelecionados[i].getAbsolutePath());
                }
                // The base is built into the current manager, which then becomes the one that
                // "Save concept base" writes.
                gerenciador.gerarBaseConceitosArquivos(listaArquivos);
                gerenciadorBase = gerenciador;
                abas.setSelectedIndex(0);
            }
            seletorArquivo.setMultiSelectionEnabled(false);
        } else if (source.equals(menuArquivoSalvarBaseConceitos)) {
            if (this.idioma == 2) {
                seletorArquivo.setDialogTitle("SAVE CONCEPT BASE");
            } else {
                seletorArquivo.setDialogTitle("SALVAR BASE DE CONCEITOS");
            }
            choise = seletorArquivo.showSaveDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                String enderecoArquivo = seletorArquivo.getSelectedFile().getAbsolutePath();
                // Writes the base of gerenciadorBase, not gerenciador; after an extraction these
                // differ, because gerenciador has already been replaced by a new instance.
                gerenciadorBase.salvarBaseConceitos(enderecoArquivo);
            }
        } else if (source.equals(menuArquivoCarregarBaseConceitos)) {
            if (this.idioma == 2) {
                seletorArquivo.setDialogTitle("LOAD CONCEPT BASE");
            } else {
                seletorArquivo.setDialogTitle("CARREGAR BASE DE CONCEITOS");
            }
            choise = seletorArquivo.showOpenDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                String enderecoArquivo = seletorArquivo.getSelectedFile().getAbsolutePath();
                // Loads into the current manager and makes it the save target, replacing whatever
                // base gerenciadorBase held before.
                gerenciador.carregarBaseConceitos(enderecoArquivo);
                gerenciadorBase = gerenciador;
                abas.setSelectedIndex(0);
            }
        } else if (source.equals(menuArquivoLimparBaseConceitos)) {
            choise = 0;
            if (this.idioma == 2) {
                choise = JOptionPane.showConfirmDialog(this, "DO YOU REALLY WANT TO CLEAR THE CONCEPT BASE?", "CONFIRMATION", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            } else {
                choise = JOptionPane.showConfirmDialog(this, "DESEJA REALMENTE LIMPAR A BASE DE CONCEITOS?", "CONFIRMACAO", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            }
            // The base is cleared only on an explicit Yes; closing the dialog or choosing No
            // leaves it intact.
            if (choise == JOptionPane.YES_OPTION) {
                if (this.idioma == 2) {
                    System.out.println("WAITING...");
                } else {
                    System.out.println("LIMPANDO BASE DE CONCEITOS");
                }
                gerenciador.limparBaseConceitos();
                gerenciadorBase = gerenciador;
            }
        } else if (source.equals(menuArquivoImportarTexto)) {
            seletorArquivo.setDialogTitle("MINERAR ARQUIVO");
            choise = seletorArquivo.showOpenDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                String enderecoArquivo = seletorArquivo.getSelectedFile().getAbsolutePath();
                ArrayList<String> linhasArquivo = null;
                String strTexto = "";
                try {
                    // If either exception is caught, linhasArquivo stays null, so nothing is
                    // appended and only the tab switch below runs.
                    linhasArquivo = gerenciador.carregarArquivo(enderecoArquivo);
                } catch (FileNotFoundException fnfE) {
                    if (this.idioma == 2) {
                        JOptionPane.showMessageDialog(null, "FILE NOT FOUND.", ".:: ERROR ::.", JOptionPane.ERROR_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(null, "ARQUIVO DE NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
                    }
                } catch (IOException ioE) {
                    if (this.idioma == 2) {
                        JOptionPane.showMessageDialog(null, "ERROR WHILE LOADING THE FILE.", ".:: ERROR ::.", JOptionPane.ERROR_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(null, "ERRO AO CARREGAR.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
                    }
                }
                if (linhasArquivo != null) {
                    for (int i = 0; i < linhasArquivo.size(); i++) {
                        // Imported lines are appended after any text already in the area, each
                        // followed by a newline, rather than replacing it.
                        texto.append(linhasArquivo.get(i) + "\n");
                    }
                    strTexto = texto.getText();
                    // The warning fires only when the area is still empty after appending, for
                    // example when an empty file is imported into an empty area.
                    if (strTexto.length() == 0) {
                        if (this.idioma == 2) {
                            JOptionPane.showMessageDialog(this, "EMPTY TEXT!", ".:: WARNING ::.", JOptionPane.WARNING_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(this, "TEXTO VAZIO!", ".:: AVISO ::.", JOptionPane.WARNING_MESSAGE);
                        }
                        texto.requestFocus();
                    }
                }
                abas.setSelectedIndex(0);
            }
        } else if (source.equals(btAdicionaTexto)) {
            // Toggles the second text tab and the operations tab as a pair, and swaps the button
            // icon between plus and minus.
            if (operacao == true) {
                abas.remove(painelMineracaoExtra);
                abas.remove(painelOperacoes);
                ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/mais.png")));
                btAdicionaTexto.setIcon(iconBtAdicionaTexto);
                operacao = false;
            } else {
                abas.addTab(".:: TEXTO 2 ::.", painelMineracaoExtra);
                abas.addTab(".:: Operacoes entre grafos ::.", painelOperacoes);
                ImageIcon iconBtAdicionaTexto = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/gui/imagens/menos.png")));
                btAdicionaTexto.setIcon(iconBtAdicionaTexto);
                operacao = true;
            }
        } else if (source.equals(menuAjudaVersao)) {
        StringBuffer auxStr = new StringBuffer("Vers");
        auxStr.append('ã');
        auxStr.append("o");
                if (this.idioma == 2) {
                JOptionPane.showMessageDialog(this, "Version 2.1 ", ".:: Version ::.", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "Versão 2.1", ".:: " + auxStr.toString() + " ::.", JOptionPane.WARNING_MESSAGE);
            }
        } else if (source.equals(menuAjudaSobre)) {
            // The About window is created with the current language code.
            new Sobre(idioma);
        } else if (source.equals(idiomaPortugues)) {
            // Labels and the tagger submenu are rebuilt only when the language actually changes;
            // the language fields are updated after the relabelling.
            if (this.idioma != 1) {
                LinguaPortuguesa();
                Configuracoes.IDIOMA = 1;
                this.idioma = 1;
            }
        } else if (source.equals(idiomaIngles)) {
            if (this.idioma != 2) {
                LinguaInglesa();
                Configuracoes.IDIOMA = 2;
                this.idioma = 2;
            }
        } else if (source.equals(menuAdicionarStopWord)) {
            // If the dialog is cancelled but a file was chosen earlier, that earlier path still
            // turns on add mode.
            fcArquivoListaStopWords.setMultiSelectionEnabled(false);
            if (this.idioma == 2) {
                fcArquivoListaStopWords.setDialogTitle("STOP WORDS FILE");
            } else {
                fcArquivoListaStopWords.setDialogTitle("ARQUIVO DE STOP WORDS");
            }
            choise = fcArquivoListaStopWords.showOpenDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                File arquivo = fcArquivoListaStopWords.getSelectedFile();
                txtListaStopWords.setText(arquivo.getAbsolutePath());
                arquivoListaStopWords = txtListaStopWords.getText();
            }
            if (arquivoListaStopWords != null) {
                // Add mode: the default list is loaded first and the file is added to it at
                // extraction time.
                adicionarStopWords = true;
                substituirStopWords = false;
            }
        } else if (source.equals(menuSubstituirStopWord)) {
            fcArquivoListaStopWords.setMultiSelectionEnabled(false);
            if (this.idioma == 2) {
                fcArquivoListaStopWords.setDialogTitle("STOP WORDS FILE");
            } else {
                fcArquivoListaStopWords.setDialogTitle("ARQUIVO DE STOP WORDS");
            }
            choise = fcArquivoListaStopWords.showOpenDialog(this);
            if (choise == JFileChooser.APPROVE_OPTION) {
                File arquivo = fcArquivoListaStopWords.getSelectedFile();
                txtListaStopWords.setText(arquivo.getAbsolutePath());
                arquivoListaStopWords = txtListaStopWords.getText();
            }
            if (arquivoListaStopWords != null) {
                // Replace mode: both flags are set, and the extraction branch checks substituir
                // first, so the file is used in place of the default list.
                adicionarStopWords = true;
                substituirStopWords = true;
            }
        } else if (source.equals(menuDefaultStopWord)) {
            // Back to the default list only; the stored file path is kept, so a later add or
            // replace with a cancelled dialog reuses it.
            adicionarStopWords = false;
            substituirStopWords = false;
        } else if (source.equals(menuMineracaoPequena)) {
            // Concept-count choice stored globally as 0, 1 or 2 for the 15, 30 and 50 items; the
            // bold italic font moves to the chosen item.
            Configuracoes.tipoMineracao = 0;
            menuMineracaoMedia.setFont(fonteDefault);
            menuMineracaoGrande.setFont(fonteDefault);
            menuMineracaoPequena.setEnabled(true);
            menuMineracaoPequena.setFont(menuNovaFonte);
        } else if (source.equals(menuMineracaoMedia)) {
            Configuracoes.tipoMineracao = 1;
            menuMineracaoPequena.setFont(fonteDefault);
            menuMineracaoGrande.setFont(fonteDefault);
            menuMineracaoMedia.setEnabled(true);
            menuMineracaoMedia.setFont(menuNovaFonte);
        } else if (source.equals(menuMineracaoGrande)) {
            Configuracoes.tipoMineracao = 2;
            menuMineracaoMedia.setFont(fonteDefault);
            menuMineracaoPequena.setFont(fonteDefault);
            menuMineracaoGrande.setEnabled(true);
            menuMineracaoGrande.setFont(menuNovaFonte);
        } else if (source.equals(menuSelecionarfrequencia)) {
            String mensagem, numero;
            
            if (this.idioma == 1) {
                mensagem = "Selecione o n";
                mensagem += "úmero mínimo de vezes que um conceito deve aparecer para ser relacionado";
            } else {
                mensagem = "Select the minimum number of times a concept must appear to be referenced";
            }
            
            // showInputDialog returns null on cancel, so cancelling leaves freqMinima unchanged.
            numero = JOptionPane.showInputDialog(mensagem);
            if (numero != null) {
                if (this.idioma == 1) {
                    mensagem = "Valor inv";
                    mensagem += "álido. Por favor digite um valor maior que 1 (apenas n";
                    mensagem += "úmeros)";
                } else {
                    mensagem = "Invalid number. Please type a number bigger than 1 (only numbers)";
                }
                try {
                    // Only integers greater than 1 are accepted: "3" sets freqMinima to 3, while
                    // "1", "0" or "abc" show the error message and keep the previous value.
                    Integer.parseInt(numero);
                    if (Integer.parseInt(numero) > 1) {
                        freqMinima = Integer.parseInt(numero);
                    } else {
                        JOptionPane.showMessageDialog(this, mensagem);
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, mensagem);
                }
            }
        } else if (source.equals(btMinerarConceitos)) {
        	

        	
        	
                // Stop words are loaded into the current manager on every extraction, following
                // the mode flags set from the Stop Words menu.
                if(substituirStopWords)
                {
                    gerenciador.carregarNovaStopWords(arquivoListaStopWords);
                }
                else
                {                	
                    gerenciador.carregarStopWords_Resource(); //carrega inicialmente o arquivo stop_words padrão
                    
                    if(adicionarStopWords) {
                        gerenciador.adicionaStopWords(arquivoListaStopWords);
                    }
                }
                

                String strTexto = "";
                // The text comes from whichever text tab is visible; if the second tab is showing,
                // its text overrides the first.
                if (painelMineracao.isShowing()) {
                    strTexto = texto.getText();
                }
                if (painelMineracaoExtra.isShowing()) {
                    strTexto = textoExtra.getText();
                }

            // Every extraction from this button passes true for the training flag.
            boolean treinarBase = true;
            
            
            // With images the dialog warns that downloads may be slow and is made larger;
            // otherwise it shows the short message.
            if(cbImagens.getState()) {
      			updateImagensEspera();              
      			espera.setSize(400, 120);
            } else {
      			updateNormalEspera();
      			espera.setSize(300, 80);
      			}
          
            if (strTexto.length() != 0) {
    			// The dialog is painted immediately with its own graphics, because extraction runs
    			// on the event thread; without this the dialog could stay blank until the handler
    			// returns.
    			espera.setVisible(true);
    			espera.update(espera.getGraphics());  
                gerenciador.extrairConceitos(strTexto, freqMinima, treinarBase);                
                
            } else {
                if (this.idioma == 2) {
                    JOptionPane.showMessageDialog(this, "EMPTY TEXT!", ".:: WARNING ::.", JOptionPane.WARNING_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, "TEXTO VAZIO!", ".:: AVISO ::.", JOptionPane.WARNING_MESSAGE);
                }
                texto.requestFocus();
                // Returns before the wait dialog is shown and before any graph work; the stop
                // words loaded above remain in the current manager.
                return;
            }
            
            // The minimum count is stored globally only after extraction; extrairConceitos has
            // already received it as an argument.
            Configuracoes.MINERADOR_MIN_OCORRENCIAS = freqMinima;
            // The tags to remove are built from the current language and this applet's check
            // items, then used to strip the matching concepts from the mined text.
            tagsToBeRemoved = TreeTaggerFunctions.generateTagList(idioma, this);
            wordsToBeRemovedWithTreetagger = TreeTaggerFunctions.removeConceitosComTags(idioma, tagsToBeRemoved, strTexto, gerenciador);
          
            

            // The graph is drawn from the full result list together with the manager's base; the
            // last two arguments are true only when the images checkbox is ticked.
            ArrayList<String> resultado = gerenciador.ResultadoCompleto();
            gerenciador.CarregaInfoConceitos(strTexto);
            if(cbImagens.getState()) {
      			 try {
										GraphViewImages.generateGraph(resultado, gerenciador.getBase(), true, true);
 								 } catch (UnsupportedEncodingException e) {
										e.printStackTrace();
									}             
            } else {
   			 try {
				GraphViewImages.generateGraph(resultado, gerenciador.getBase(), false, false);
				} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				} 
            }

			// After the graph is drawn, the mined manager becomes the save target and a new
			// manager is created, so the next extraction starts from a new instance.
			espera.setVisible(false);
            gerenciadorBase = gerenciador;
            gerenciador = new Gerenciador();
        } else if (source.equals(btLimparTexto)) {
            // Clears only the first text area; the second text area is left as it is.
            texto.setText("");
            texto.requestFocus();
        // itens do TreeTagger: reabre o menu do item marcado
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuTagger(this, source)) {
            // Each check returns true when the source is an item of its group; clicking the group
            // menu again keeps it open so several tags can be ticked in a row.
            menuTagger.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuAdjective(this, source)) {
            menuAdjective.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuNoun(this, source)) {
            menuNoun.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuPronoun(this, source)) {
            menuPronoun.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuAdverb(this, source)) {
            menuAdverb.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuVerb(this, source)) {
            menuVerb.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuVerbBe(this, source)) {
            menuVerbBe.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuVerbDo(this, source)) {
            menuVerbDo.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuVerbHave(this, source)) {
            menuVerbHave.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuVerbOthers(this, source)) {
            menuVerbOthers.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuWh(this, source)) {
            menuWh.doClick();
        } else if (TreeTaggerFunctionsWeb.doesItReturnToMenuOthers(this, source)) {
            menuOthers.doClick();
        }
          	
    }

    /**
     * Sets every visible label to English, clears the tagger submenu and rebuilds it with English
     * entries through TreeTaggerFunctionsWeb. It expects abas, cbImagens and espera to exist
     * already, which is why init calls it last.
     */
    public void LinguaInglesa() {
        // Menu Principal
        menuArquivo.setText("File");
        menuArquivoImportarTexto.setText("Import Text");
        menuArquivoCriarNovaBaseConceitos.setText("Create new concept base");
        menuArquivoSalvarBaseConceitos.setText("Save concept base");
        menuArquivoCarregarBaseConceitos.setText("Load concept base");
        menuArquivoLimparBaseConceitos.setText("Clear concept base");
        menuAjuda.setText("Help");
        menuAjudaVersao.setText("Version");
        menuAjudaSobre.setText("About");
        btLimparTexto.setText("Clear text");
        btMinerarConceitos.setText("Extract Concepts");
        menuIdioma = new JMenu("Idioma/Language");
        idiomaPortugues.setText("Português");
        idiomaIngles.setText("English");

        // Configurações
        menuConfiguracoes.setText("Settings");
        menuSelecionarfrequencia.setText("Select the minimum frequency");
        menuTipoMineracao.setText("Average number of concepts");
        menuMineracaoPequena.setText("15 concepts");
        menuMineracaoMedia.setText("30 concepts");
        menuMineracaoGrande.setText("50 concepts");
        menuStopWords = new JMenu("Stop Words");
        menuAdicionarStopWord.setText("Add new Stop Words");
        menuSubstituirStopWord.setText("Replace Stop Words");
        menuDefaultStopWord.setText("Default Stop Words");
        // Removing the old entries first keeps the submenu from holding the items of both
        // languages at once.
        menuTagger.removeAll();
        TreeTaggerFunctionsWeb.incluiSubMenuIng(this);

        // Opções no Painel Central
        
        abas.setTitleAt(0, ":: TEXT ::");

        cbImagens.setLabel("Show images with the graph?");

        espera.setTitle("Processing the text...");
    }

    /**
     * Portuguese counterpart of LinguaInglesa: relabels the same components, rebuilds the tagger
     * submenu with Portuguese entries and renames tab 0. It carries the same precondition that
     * every component touched already exists.
     */
    public void LinguaPortuguesa() {
        // Menu Principal
        menuArquivo.setText("Arquivo");
        menuArquivoImportarTexto.setText("Importar texto");
        menuArquivoCriarNovaBaseConceitos.setText("Criar nova base de conceitos");
        menuArquivoSalvarBaseConceitos.setText("Salvar base de conceitos");
        menuArquivoCarregarBaseConceitos.setText("Carregar base de conceitos");
        menuArquivoLimparBaseConceitos.setText("Limpar base de conceitos");
        menuAjuda.setText("Ajuda");
        StringBuffer auxStr = new StringBuffer("Vers");
        auxStr.append('ã');
        auxStr.append("o");
        
        menuAjudaVersao.setText(auxStr.toString());
        menuAjudaSobre.setText("Sobre");
        btMinerarConceitos.setText("Extrair Conceitos");
        btLimparTexto.setText("Limpar texto");


        auxStr = new StringBuffer("Configura");
        auxStr.append('ç');
        auxStr.append('õ');
        auxStr.append("es");

		// Configurações
        menuConfiguracoes.setText("Configurações");
        menuSelecionarfrequencia.setText("Selecionar a frequência mínima");

        String textoMenu = "Nú";
        textoMenu += "mero médio de conceitos";
        menuTipoMineracao.setText(textoMenu);
        menuMineracaoPequena.setText("15 conceitos");
        menuMineracaoMedia.setText("30 conceitos");
        menuMineracaoGrande.setText("50 conceitos");
        menuStopWords.setText("Stop Words");
        menuAdicionarStopWord.setText("Adicionar StopWords");
        menuSubstituirStopWord.setText("Substituir StopWords");

        textoMenu = "StopWords Padrão";
        menuDefaultStopWord.setText(textoMenu);
        // The submenu is emptied before the Portuguese entries are added, as in the English
        // method.
        menuTagger.removeAll();
        TreeTaggerFunctionsWeb.incluiSubMenuPt(this);

        // Opções no Painel Central
        
        abas.setTitleAt(0, ":: TEXTO ::");

        cbImagens.setLabel("Utilizar imagens junto ao grafo?");

        espera.setTitle("Processando o texto...");
    }
    
	/**
	 * Picks the wait message for runs with images, in Portuguese when idioma is 1 and in English
	 * otherwise; the HTML label uses &#32; entities to indent each line.
	 */
	public void updateImagensEspera(){
		if (this.idioma == 1) {
			textoEspera.setText("<html>&#32; &#32; &#32;Processando texto. <br/>&#32; &#32; &#32;As imagens podem demorar para serem baixadas. <br/>&#32; &#32; &#32;Por favor espere...</html>");
		}else{
			textoEspera.setText("<html>  &#32; &#32; &#32;Processing text. <br/> &#32; &#32; &#32;Images may take a long time to download.<br/>  &#32; &#32; &#32;Please wait...</html>");
		}
	}
	
	/**
	 * Short wait message for runs without images, chosen by the same idioma test.
	 */
	public void updateNormalEspera(){
		if (this.idioma == 1) {
			textoEspera.setText("<html>&#32; &#32; &#32;Processando texto. Por favor espere...</html>");
		}else{
			textoEspera.setText("<html>&#32; &#32; &#32;Processing text. Please wait...</html>");
		}
	}
    
    /**
     * Empty window handler kept only to satisfy WindowListener; only windowClosing reacts.
     */
    public void windowDeiconified(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        // encerra a aplicação quando a janela fecha
        Object source;
        source = e.getSource();
        // Acts only when the event comes from this applet itself; System.exit then stops the whole
        // JVM, not just this component.
        if (source.equals(this)) {
            if (this.idioma == 2) {
                System.out.println("EXIT...");
            } else {
                System.out.println("FECHANDO...");
            }
            System.exit(0);
        }
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Mouse events need no handling here; the panels and tabs that register this applet as mouse
     * listener get no behaviour from it.
     */
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Key handlers are empty; the text areas handle typing on their own.
     */
    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
