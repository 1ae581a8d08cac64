/*
 * Builds and runs a settings window for a text-mining process. The user chooses an automatic or a
 * manual minimum term frequency, a stop-word file and whether that file replaces or extends the
 * existing list, and a mining level. start() creates every widget once and places them on one
 * GridBagLayout panel. actionPerformed handles all buttons and radio buttons, and MudaIdioma
 * relabels them when Configuracoes.IDIOMA is 1 or 2. On OK, the mining level and, in manual mode,
 * the validated frequency are written into static fields of Configuracoes, and the window hides
 * with status STATUS_OK. After the window is hidden, the getters expose the result.
 */
package gui;

import conf.Configuracoes;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The window is its own ActionListener: every button and radio button registers this, and
 * actionPerformed tells them apart by the event source.
 */
public class PopupConfiguracoes extends JFrame implements ActionListener {

	private static final long serialVersionUID = -5232223044227887188L;
	public static final int STATUS_OK = 0;
	public static final int STATUS_CANCEL = 1;
	private Container container;
	private JLabel lblFreqMinima;
	private JTextField txtFreqMinima;
	private JLabel lblListaStopWords;
	private JTextField txtListaStopWords;
	private JButton btArquivoListaStopWords;
	private JFileChooser fcArquivoListaStopWords;
	private JButton btOk, btCancel;
	private JPanel painelExterno;
	/**
	 * Every setVisible call sets this to STATUS_CANCEL. Only the OK branch of actionPerformed sets
	 * STATUS_OK, and it hides the window through super.setVisible so the value is kept.
	 */
	private int status;
	/**
	 * Holds the parsed manual minimum frequency, or 0 after automatic mode is picked. The value is
	 * assigned before the range check, so a rejected entry such as -2 can sit here while the
	 * window stays open.
	 */
	private int freqMinima;
	/**
	 * Absolute path from the file chooser, or null. Every setVisible call clears it, including
	 * Cancel and showing the window again.
	 */
	private String arquivoListaStopWords;
	/**
	 * Language last applied to the labels: 0 until MudaIdioma changes it, then a copy of
	 * Configuracoes.IDIOMA. In actionPerformed, 2 selects English messages and any other value
	 * selects Portuguese.
	 */
	public int idioma = 0;
	//---------------------------------------------------------------
	private JRadioButton minFreqAuto;
	private JRadioButton minFreqSelect;
    ButtonGroup frequencia;
    //---------------------------------------------------------------
    private JRadioButton substituiStop;
	private JRadioButton adicionaStop;
    ButtonGroup stops_words;    
    //---------------------------------------------------------------
    private JLabel lblminNumConceitosSelect;
    private JRadioButton minMining;
	private JRadioButton medioMining;
	private JRadioButton maxMining;
	private JRadioButton personalMining;
    ButtonGroup miningLevel;
	
	/**
	 * freqMinima is set before start() because start copies it into the frequency field, which
	 * therefore first shows 0. setAlwaysOnTop keeps the window above other windows.
	 */
	public PopupConfiguracoes(){
		super();
		this.setAlwaysOnTop(true);
		this.freqMinima = 0;
		start();
	}
	
	@Override
	public void setVisible(boolean visible){
		super.setVisible(visible);
		arquivoListaStopWords = null;
		status = STATUS_CANCEL;
		txtFreqMinima.requestFocus();
		txtFreqMinima.selectAll();
	}
	
	/**
	 * Creates every widget, sets the start state (automatic frequency, replace stop words, minimum
	 * mining, frequency field disabled) and lays them out on painelExterno. The texts are the
	 * Portuguese ones, but idioma stays 0, so a later MudaIdioma call with IDIOMA 1 or 2 rewrites
	 * them.
	 */
	private void start(){
		this.substituiStop = new JRadioButton("Substituir a lista de Stop Words", true);
		this.adicionaStop = new JRadioButton("Adicionar novas Stop Words");
        // Grouping makes the two stop-word options mutually exclusive. getSubstituirStopWords
        // reads only substituiStop, so selecting adicionaStop makes it return false.
        stops_words = new ButtonGroup();
        stops_words.add(substituiStop);
        stops_words.add(adicionaStop);
        substituiStop.addActionListener(this);
        adicionaStop.addActionListener(this);
        substituiStop.setToolTipText("Substitui a lista original de Stop words por outra indicada pelo arquivo.");
        adicionaStop.setToolTipText("Adiciona uma lista de stop words na lista que existe originalmente.");
		// Accented characters are appended as single char literals; auxiliarS ends as "Selecionar
		// frequência mínima ", the shared prefix of both frequency labels.
		StringBuffer aux, auxiliarS, auxStr;
		// The constructor texts given here are replaced just below by the composed labels.
		this.minFreqAuto = new JRadioButton("Selecao automatica", true);
		this.minFreqSelect = new JRadioButton("Selecao manual");
		auxiliarS = new StringBuffer("Selecionar frequ");
		auxiliarS.append('ê');
		auxiliarS.append("ncia m");
		auxiliarS.append('í');
		auxiliarS.append("nima ");
		this.minFreqAuto.setText(auxiliarS.toString()+"automaticamente.");
		this.minFreqSelect.setText(auxiliarS.toString()+"manualmente.");
		frequencia = new ButtonGroup();
		frequencia.add(this.minFreqAuto);    
		frequencia.add(this.minFreqSelect);
		this.minFreqAuto.addActionListener(this);
		this.minFreqSelect.addActionListener(this);    
	//este bloco adiciona botoes relacionados aos niveis de minerados disponiveis
		auxStr = new StringBuffer();
		auxStr.append("Minera");
		auxStr.append('ç');
		auxStr.append('ã');
		auxStr.append('o');
		auxStr.append(" M");
		// auxStr holds the common prefix "Mineração M". Each level label copies it and adds its
		// own ending, giving "Mineração Mínima", "Mineração Média" and "Mineração Máxima".
		auxiliarS = new StringBuffer(auxStr.toString());
		auxiliarS.append('í');
		auxiliarS.append("nima");		
		this.minMining = new JRadioButton(auxiliarS.toString(), true);
		this.minMining.setToolTipText("Minerar cerca de 15 termos");
		auxiliarS = new StringBuffer(auxStr.toString());
		auxiliarS.append('é');
		auxiliarS.append("dia");
		this.medioMining = new JRadioButton(auxiliarS.toString());
		this.medioMining.setToolTipText("Minerar cerca de 35 termos");
		auxiliarS = new StringBuffer(auxStr.toString());
		auxiliarS.append('á');
		auxiliarS.append("xima");
		this.maxMining = new JRadioButton(auxiliarS.toString());
		this.maxMining.setToolTipText("Minerar cerca de 50 termos");
		// Belongs to the mining group like the other levels. On OK, any level other than minimum
		// or medium, this one included, maps to tipoMineracao 2.
		this.personalMining = new JRadioButton("Mineracao Personal");
		auxiliarS = new StringBuffer("Selecionar o n");
		auxiliarS.append('ú');
		auxiliarS.append("mero m");
		auxiliarS.append('é');
		auxiliarS.append("dio de termos a retornar");
		this.personalMining.setToolTipText(auxiliarS.toString());
        miningLevel = new ButtonGroup();
        miningLevel.add(this.minMining);
        miningLevel.add(this.medioMining);
        miningLevel.add(this.maxMining);    
        miningLevel.add(this.personalMining);
        this.minMining.addActionListener(this);
        this.medioMining.addActionListener(this);
        this.maxMining.addActionListener(this);
        this.personalMining.addActionListener(this);
        // The label reuses the last auxiliarS, which is the same text as the personalMining
        // tooltip.
        this.lblminNumConceitosSelect = new JLabel(auxiliarS.toString());		
		//--------------------------------------------------------------------------------------
		aux = null;
		// The window is a fixed 700 by 500 frame at screen position 100,50 and cannot be resized.
		setResizable(false);		
		container = getContentPane();
		aux = new StringBuffer("Configura");
		aux.append('ç');
		aux.append('õ');
		aux.append("es");
		setTitle(aux.toString());
		setLocation(100,50);
		this.setMinimumSize(new Dimension(700, 500));
		this.setSize(getMinimumSize());
		this.setLayout(new BorderLayout());				
		//-------------------------------------------------------------------------------------------------
		painelExterno = new JPanel();
		aux = new StringBuffer("<html>N");
		aux.append('ú');
		aux.append("mero m");
		aux.append('í');
		aux.append("nimo de ocorr");
		aux.append('ê');
		aux.append("ncias:");
		aux.append("</html>");
		lblFreqMinima = new JLabel(aux.toString());
		txtFreqMinima = new JTextField();
		txtFreqMinima.setText(String.valueOf(freqMinima));
		// HTML label with a line break, built like the other accented labels. MudaIdioma rebuilds
		// the same text for idioma 1.
		aux = new StringBuffer(" Utilizar outra lista de <emph>stop words</emph> no processo de ");
		aux.insert(0, "<html>");
		aux.append("<br/>");
		aux.append(" minera");
		aux.append('ç');
		aux.append('ã');
		aux.append("o:");
		aux.append("</html>");
		lblListaStopWords = new JLabel(aux.toString());
		txtListaStopWords = new JTextField();
		// Not editable by hand: it is filled only with the file chooser's path and emptied on OK.
		txtListaStopWords.setEnabled(false);
		btArquivoListaStopWords = new JButton("Arquivo...");
		btArquivoListaStopWords.addActionListener(this);
		// The chooser starts in the working directory and opens files, one at a time as set when
		// the button is pressed.
		fcArquivoListaStopWords = new JFileChooser(".");
		fcArquivoListaStopWords.setDialogType(JFileChooser.OPEN_DIALOG);
		btOk = new JButton("OK");
		btOk.addActionListener(this);
		btCancel = new JButton("Cancel");
		btCancel.addActionListener(this);
		/*Há um detalhe importante que deve ser ressaltado. Caso o tamanho do painel contendo esses 
		 * objetos gráficos passe do tamanho esperado, ele será centrado em relação ao espaço fornecido pelo
		 * Layout. Tanto na horizontal, como na vertical.*/
		GridBagLayout lyPainelExterno = new GridBagLayout();
		// One constraints object is reused for every component. Each block sets the fields it
		// needs, and any field it does not reset, such as insets, carries over from the block
		// before it.
		GridBagConstraints ctPainelExterno = new GridBagConstraints();
		painelExterno.setLayout(lyPainelExterno);				
		// Grid plan: column 0 holds the radio buttons and the mining label. Column 1 holds the
		// frequency label and field, the stop-word path and the mining levels. Column 2 holds the
		// file button, and row 8 holds OK and Cancel.
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 0;
	    ctPainelExterno.gridy = 0;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(15,15,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(this.minFreqAuto, ctPainelExterno);
		painelExterno.add(this.minFreqAuto);
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 0;
	    ctPainelExterno.gridy = 1;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(15,15,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(this.minFreqSelect, ctPainelExterno);
		painelExterno.add(this.minFreqSelect);				
		//--------------------------------------------	
		ctPainelExterno.fill = GridBagConstraints.HORIZONTAL;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 0;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(25,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(lblFreqMinima, ctPainelExterno);
		painelExterno.add(lblFreqMinima);
		ctPainelExterno.fill = GridBagConstraints.HORIZONTAL;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 1;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(25,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(txtFreqMinima, ctPainelExterno);
		painelExterno.add(txtFreqMinima);		
		// Disabled to match the automatic mode selected at start; choosing minFreqSelect enables
		// them.
		this.txtFreqMinima.setEnabled(false);
		this.lblFreqMinima.setEnabled(false);
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 0;
	    ctPainelExterno.gridy = 2;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,15,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.WEST;
		lyPainelExterno.setConstraints(this.substituiStop, ctPainelExterno);
		painelExterno.add(this.substituiStop);
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 0;
	    ctPainelExterno.gridy = 3;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,15,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.WEST;
		lyPainelExterno.setConstraints(this.adicionaStop, ctPainelExterno);
		painelExterno.add(this.adicionaStop);		
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.HORIZONTAL;
	    // No insets are set here, so the path field keeps (5,15,5,5) from the adicionaStop block.
	    // HORIZONTAL fill stretches it across its cell, in the same row as adicionaStop.
	    ctPainelExterno.weightx = 0.8f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 3;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(txtListaStopWords, ctPainelExterno);
		painelExterno.add(txtListaStopWords);		
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 2;
	    ctPainelExterno.gridy = 3;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(btArquivoListaStopWords, ctPainelExterno);
		painelExterno.add(btArquivoListaStopWords);		
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 0;
	    ctPainelExterno.gridy = 4;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(lblminNumConceitosSelect, ctPainelExterno);
		painelExterno.add(lblminNumConceitosSelect);
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 4;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(this.minMining, ctPainelExterno);
		painelExterno.add(this.minMining);
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 5;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(this.medioMining, ctPainelExterno);
		painelExterno.add(this.medioMining);
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 0.1f;
	    ctPainelExterno.weighty = 0.1f;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 6;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.insets = new Insets(5,5,5,5);
	    ctPainelExterno.anchor = GridBagConstraints.NORTHWEST;
		lyPainelExterno.setConstraints(this.maxMining, ctPainelExterno);
		painelExterno.add(this.maxMining);
		//--------------------------------------------
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    // OK and Cancel share cell (1,8); the WEST and EAST anchors push them to opposite sides of
	    // that cell. The weights 1.0 and 0.5 let this row and column take most of the spare space,
	    // and insets carry over as (5,5,5,5).
	    ctPainelExterno.weightx = 1.0;
	    ctPainelExterno.weighty = 0.5;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 8;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.anchor = GridBagConstraints.WEST;
		lyPainelExterno.setConstraints(btOk, ctPainelExterno);
		painelExterno.add(btOk);		
		//--------------------------------------------
		ctPainelExterno.fill = GridBagConstraints.NONE;
	    ctPainelExterno.weightx = 1.0;
	    ctPainelExterno.weighty = 0.5;
	    ctPainelExterno.gridx = 1;
	    ctPainelExterno.gridy = 8;
	    ctPainelExterno.gridheight = 1;
	    ctPainelExterno.gridwidth = 1;
	    ctPainelExterno.anchor = GridBagConstraints.EAST;
		lyPainelExterno.setConstraints(btCancel, ctPainelExterno);
		painelExterno.add(btCancel);
		//--------------------------------------------
		//--------------------------------------------
		container.add(painelExterno);	
		
	}// fim de void start()
	
	/**
	 * Returns the last parsed manual value, or 0 after automatic mode was picked; Cancel does not
	 * reset it.
	 */
	public int getFreqMinima(){
		return freqMinima;
	}
	
	/**
	 * Null unless a file was chosen after the last setVisible call.
	 */
	public String getListaStopWords(){
		return arquivoListaStopWords;
	}

	public boolean getSubstituirStopWords(){
		return this.substituiStop.isSelected(); 
	}
	
	public int getStatus(){
		return status;
	}
	/**
	 * Relabels only when Configuracoes.IDIOMA differs from the language last applied. A value of 1
	 * gives Portuguese and 2 gives English; any other value is recorded without changing any text.
	 * Repeated calls with the same setting return at once.
	 */
	public void MudaIdioma(){
		StringBuffer aux, auxiliarS, auxStr;
		if(Configuracoes.IDIOMA == idioma) return;
		idioma=Configuracoes.IDIOMA;
		// Restores exactly the texts start() builds, so switching back from English undoes every
		// label the English branch changes.
		if(idioma==1){
			aux = new StringBuffer("Configura");
			aux.append('ç');
			aux.append('õ');
			aux.append("es");
			setTitle(aux.toString());
			aux = new StringBuffer(" Utilizar outra lista de <emph>stop words</emph> no processo de ");
			aux.insert(0, "<html>");
			aux.append("<br/>");
			aux.append(" minera");
			aux.append('ç');
			aux.append('ã');
			aux.append("o:");
			aux.append("</html>");
			lblListaStopWords.setText(aux.toString());
			btArquivoListaStopWords.setText("Arquivo...");
			
			aux = new StringBuffer("<html>N");
			aux.append('ú');
			aux.append("mero m");
			aux.append('í');
			aux.append("nimo de ocorr");
			aux.append('ê');
			aux.append("ncias:");
			aux.append("</html>");
			lblFreqMinima.setText(aux.toString());
			
			auxiliarS = new StringBuffer("Selecionar frequ");
			auxiliarS.append('ê');
			auxiliarS.append("ncia m");
			auxiliarS.append('í');
			auxiliarS.append("nima ");
			minFreqAuto.setText(auxiliarS.toString()+"automaticamente.");
			minFreqSelect.setText(auxiliarS.toString()+"manualmente.");
			
			auxStr = new StringBuffer();
			auxStr.append("Minera");
			auxStr.append('ç');
			auxStr.append('ã');
			auxStr.append('o');
			auxStr.append(" M");
			auxiliarS = new StringBuffer(auxStr.toString());
			auxiliarS.append('í');
			auxiliarS.append("nima");		
			minMining.setText(auxiliarS.toString());
			minMining.setToolTipText("Minerar cerca de 15 termos");
			auxiliarS = new StringBuffer(auxStr.toString());
			auxiliarS.append('é');
			auxiliarS.append("dia");
			medioMining.setText(auxiliarS.toString());
			medioMining.setToolTipText("Minerar cerca de 35 termos");
			auxiliarS = new StringBuffer(auxStr.toString());
			auxiliarS.append('á');
			auxiliarS.append("xima");
			maxMining.setText(auxiliarS.toString());
			maxMining.setToolTipText("Minerar cerca de 50 termos");
			
			auxiliarS = new StringBuffer("Selecionar o n");
			auxiliarS.append('ú');
			auxiliarS.append("mero m");
			auxiliarS.append('é');
			auxiliarS.append("dio de termos a retornar");
			lblminNumConceitosSelect.setText(auxiliarS.toString());
			
			substituiStop.setText("Substituir a lista de Stop Words");
			adicionaStop.setText("Adicionar novas Stop Words");
			substituiStop.setToolTipText("Substitui a lista original de Stop words por outra indicada pelo arquivo.");
			adicionaStop.setToolTipText("Adiciona uma lista de stop words na lista que existe originalmente.");
		}//em português		
		if(idioma==2){
			setTitle("Settings");
			aux = new StringBuffer("<html>Minimum number of ocurrence of a term in a text<br/>so it can be considered in the mining process</html>");
			lblFreqMinima.setText(aux.toString());
			lblListaStopWords.setText("Use another Stop Word list in the mining process");
			btArquivoListaStopWords.setText("File...");
			lblFreqMinima.setText("Select minimum number of occurrences");
			minFreqAuto.setText("Automatic Selection");
			minFreqSelect.setText("Manual Selection");
			minMining.setText("Extract about 15 concepts");
			minMining.setToolTipText("Minerar cerca de 15 termos");
			medioMining.setText("Extract about 35 concepts");
			maxMining.setText("Extract about 50 concepts");
			lblminNumConceitosSelect.setText("Select the number of concepts to be extracted:");
			substituiStop.setText("Replace the Stop Words list");
			adicionaStop.setText("Add new Stop Words");
			substituiStop.setToolTipText("Replace the original stop word list for another one from file.");
			adicionaStop.setToolTipText("Add new stop words to the original stop words list.");
		}//in English
	}
	
	/**
	 * Tells the sources apart with equals on the event source. Only the OK branch can set
	 * STATUS_OK, and it keeps the window open when the manual frequency input is invalid.
	 */
	public void actionPerformed(ActionEvent e){
		Object source = e.getSource();
		int choise;
		if(source.equals(btOk)){
			boolean freqOk = false;
			// The level is written before the frequency is checked, so Configuracoes gets it even
			// when an error then keeps the window open. Minimum maps to 0, medium to 1, and
			// anything else to 2.
			if ( minMining.isSelected())    Configuracoes.tipoMineracao = 0;
			else if(medioMining.isSelected())   Configuracoes.tipoMineracao = 1;
			else Configuracoes.tipoMineracao = 2;
			//---------------------------------------------------------------------------------
			if(this.minFreqSelect.isSelected()){
				if( txtFreqMinima.getText().length() > 0 ){
					try{
						freqMinima = Integer.parseInt(txtFreqMinima.getText());					
						if(freqMinima<=0){
							if (idioma == 2)
								JOptionPane.showMessageDialog(this,"ONLY NUMBERS BIGGER THAN 0!",".:: ERRO ::.",JOptionPane.ERROR_MESSAGE);
							else
								JOptionPane.showMessageDialog(this,"APENAS VALORES MAIORES QUE 1 PARA FREQ. MIN.!",".:: ERRO ::.",JOptionPane.ERROR_MESSAGE);							
							txtFreqMinima.requestFocus();
						}else freqOk = true;
					}catch(NumberFormatException nfE){
						if (idioma == 2)
							JOptionPane.showMessageDialog(this,"ONLY NUMBERS PLEASE.!",".:: ERRO ::.",JOptionPane.ERROR_MESSAGE);
						else
							JOptionPane.showMessageDialog(this,"APENAS VALORES NUMERICOS PARA FREQ. MIN.!",".:: ERRO ::.",JOptionPane.ERROR_MESSAGE);							
						txtFreqMinima.requestFocus();
					}
				}//~~txtFreqMinima com valor
				else{
					if (idioma == 2)
						JOptionPane.showMessageDialog(this,"NO VALUE FOR FREQUENCY.!",".:: ERROR ::.",JOptionPane.ERROR_MESSAGE);
					else
						JOptionPane.showMessageDialog(this,"FREQUENCIA MINIMA EM BRANCO.!",".:: ERRO ::.",JOptionPane.ERROR_MESSAGE);
					txtFreqMinima.requestFocus();					
				}//~~txt vazio
			}//~~ if da caixa de texto habilitada
			// After rejected input the method returns here, leaving the window visible and status
			// unchanged. In automatic mode this block is skipped and MINERADOR_MIN_OCORRENCIAS
			// keeps its previous value.
			if(this.minFreqSelect.isSelected()){
				if( freqOk == false) return;
				Configuracoes.MINERADOR_MIN_OCORRENCIAS = freqMinima;
			}
			//-------------------------------------------------------------------------------------------------
			super.setVisible(false);
			// Only the displayed path is cleared; arquivoListaStopWords keeps it until the next
			// setVisible call.
			txtListaStopWords.setText("");
			status = STATUS_OK;
		}else if(source.equals(btCancel)){			
			// The overriding setVisible hides the window, resets status to STATUS_CANCEL and sets
			// the file to null.
			setVisible(false);
		}else if(source.equals(btArquivoListaStopWords)){
			fcArquivoListaStopWords.setMultiSelectionEnabled(false);
			if (idioma == 2)
				fcArquivoListaStopWords.setDialogTitle("STOP WORDS FILE");
			else
				fcArquivoListaStopWords.setDialogTitle("ARQUIVO DE STOP WORDS");
			choise = fcArquivoListaStopWords.showOpenDialog(this);
			// If the chooser is cancelled or fails, the previous path and field text stay as they
			// were.
			if(choise == JFileChooser.APPROVE_OPTION){
				File arquivo = fcArquivoListaStopWords.getSelectedFile();
				txtListaStopWords.setText(arquivo.getAbsolutePath());
				arquivoListaStopWords = txtListaStopWords.getText();
			}
		}
		else if ( source.equals(minFreqAuto)){
			// Disables manual entry and sets freqMinima to 0, so getFreqMinima reports 0. The
			// field text is kept and shows again if manual mode is chosen again.
			this.txtFreqMinima.setEnabled(false);
			this.lblFreqMinima.setEnabled(false);
			painelExterno.validate();
			this.freqMinima = 0;
		}
		else if ( source.equals(minFreqSelect)){
			// Re-enables the field. freqMinima keeps 0 or its last value until OK parses the text.
			this.txtFreqMinima.setEnabled(true);
			this.lblFreqMinima.setEnabled(true);
			painelExterno.validate();
		}
		
	}//fim public void actionPerformed(ActionEvent e)
	
}
