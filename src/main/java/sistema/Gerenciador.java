/*
 * Coordinates a text-mining session: at construction it loads settings, mining profiles and stop
 * words, then it feeds lines read from files or a submitted text to the Minerador and exposes the
 * resulting concept base for editing, saving, reloading and export as delimited lines or XML. Many
 * methods first refresh baseConceitos from minerador.getBaseConceitos(), so the field normally
 * mirrors the miner's base. Choosing a profile writes its values into static fields of
 * Configuracoes, and the extraction calls then pass those statics to minerador.start. Many errors
 * are reported through Swing dialogs, in English when Configuracoes.IDIOMA is 2 and in Portuguese
 * otherwise, after which the method returns normally.
 */
package sistema;

import conf.ConfLoad;
import conf.Configuracoes;
import conf.ExParametroNaoEncontrado;
import conf.Perfil;

import conversores.ExConversao;

import gui.MainFrame;

import io.Arquivo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import minerador.Base;
import minerador.Minerador;
import minerador.StopWords;
import minerador.Token;

public class Gerenciador {
	
	public static final int NADA_ACONTECEU = 0;
	public static final int GERAR_GRAFO_TERMOS_PODADOS = 1;
	
	private Minerador minerador;
	private Arquivo arquivo;
	private Configuracoes configuracoes;
	private StopWords stopWords;
	private Base baseConceitos;
	/**
	 * Profiles in load order; neither loader clears the list, so running loaders more than once
	 * can leave entries with the same name.
	 */
	private ArrayList<Perfil> perfis;
	private Perfil perfilCorrente;
	/**
	 * Last text given to extrairConceitos(String, ...), stored even when empty; ResultadoXML cuts
	 * its fragments from it.
	 */
	private String textoEnviado;
	
	/**
	 * Opens and closes each important fragment inside the submitted text; see
	 * fragmentosImportantes.
	 */
	public final String delimitador = Character.toString((char) 36);
	/**
	 * Encloses a process code inside a fragment; read by identificaCodigo.
	 */
	public final String delimitadorCodigoProcesso = Character.toString((char) 35);
	
	/**
	 * Construction order matters: settings load first because later steps read Configuracoes
	 * statics, minerador must exist before carregarStopWords_Resource hands it the stop words, and
	 * arquivo must exist before that call reads the resource files. Each failure is reported and
	 * construction continues.
	 */
	public Gerenciador(){
		
		this.configuracoes = new Configuracoes();
		this.perfis = new ArrayList<Perfil>();
		this.minerador = new Minerador();
		
		try {
			this.configuracoes.carregarConfiguracoes();
		} catch (FileNotFoundException fnfE) {
			fnfE.printStackTrace();
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "SETTINGS FILE COULD NOT BE FOUND.", ".:: ERROR WHILE LOADING THE FILE::.", JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(null, "ARQUIVO DE CONFIGURACOES NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
			}
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "IO ERROR. PLEASE RESTART...", ".:: COULD NOT LOAD ::.", JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO DE IO...REINICIE...", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
			}
		} catch (ExParametroNaoEncontrado ePNE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "PARAMETER NOT FOUND IN SETTINGS.", ".:: COULD NOT LOAD ::.", JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(null, "PARAMETRO NAO ENCONTRADO NAS CONFIGURACOES.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		try {
			// Profiles come from the bundled resources, not from the profile directory, and
			// perfilCorrente stays null until setPerfilCorrente finds a matching name.
			this.carregarPerfis_Resource();
		} catch (FileNotFoundException fnfE) {
			fnfE.printStackTrace();
		} catch (IOException ioE) {
			ioE.printStackTrace();
		}
		
		this.arquivo = new Arquivo("UTF-8");
		
		this.carregarStopWords_Resource();
		
		this.baseConceitos = new Base();
	}
	
/**
 * Este metodo carrega todos os perfis existentes no diretorio de perfis. Os perfis
 * são inicialmente carregados para que o sistema comece com um perfil já existente.
 * 
 * @throws FileNotFoundException
 * @throws IOException
 */	
	public void carregarPerfis() throws FileNotFoundException, IOException{
		
		ConfLoad confLoad = null;
		Perfil auxPerfil = null;
		String[] arquivosPerfil = null;
		// The path is built by plain concatenation below, so SISTEMA_DIRETORIO_PERFIS_CONF must
		// end with a separator.
		File diretorioPerfis = new File(Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF);
		
		if(diretorioPerfis.isDirectory()){
			// Every directory entry is read as a profile, whatever its extension; File.list gives
			// no guaranteed order, so which profile ends up first is not fixed.
			arquivosPerfil = diretorioPerfis.list();
			for(int i = 0; i < arquivosPerfil.length; i++){
				confLoad = new ConfLoad(Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF + arquivosPerfil[i]);
				auxPerfil = new Perfil();
				auxPerfil.setNome(confLoad.getProperty("PERFIL.NOME"));
				// A malformed number in any of these properties escapes as NumberFormatException,
				// which is unchecked and not declared.
				auxPerfil.setCoefSemelhanca(Float.parseFloat(confLoad.getProperty("PERFIL.COEF_SEMELHANCA")));
				auxPerfil.setMinOcorrencias(Integer.parseInt(confLoad.getProperty("PERFIL.MIN_OCORRENCIAS")));
				auxPerfil.setN(Integer.parseInt(confLoad.getProperty("PERFIL.N")));
				auxPerfil.setPartesTexto(Integer.parseInt(confLoad.getProperty("PERFIL.PARTES_TEXTO")));
				this.perfis.add(auxPerfil);
				confLoad = null;
				auxPerfil = null;
			}
			// The first profile read becomes current, so the directory must hold at least one
			// profile file.
			this.perfilCorrente = this.perfis.get(0);
		}else{
			throw new FileNotFoundException("DIRETORIO DE PERFIS NAO ENCONTRADO!");
		}		
	}
	
	public void carregarPerfis_Resource() throws FileNotFoundException, IOException{
		
		ConfLoad confLoad = null;
		Perfil auxPerfil = null;
		// The names are relative, so getResourceAsStream resolves them inside this class's
		// package.
		String[] arquivosPerfil = {"enorme.per", "grande.per", "medio.per", "pequeno.per"};
		
			for(int i = 0; i < arquivosPerfil.length; i++){
				confLoad = new ConfLoad(this.getClass().getResourceAsStream(arquivosPerfil[i]));
				auxPerfil = new Perfil();
				auxPerfil.setNome(confLoad.getProperty("PERFIL.NOME"));
				auxPerfil.setCoefSemelhanca(Float.parseFloat(confLoad.getProperty("PERFIL.COEF_SEMELHANCA")));
				auxPerfil.setMinOcorrencias(Integer.parseInt(confLoad.getProperty("PERFIL.MIN_OCORRENCIAS")));
				auxPerfil.setN(Integer.parseInt(confLoad.getProperty("PERFIL.N")));
				auxPerfil.setPartesTexto(Integer.parseInt(confLoad.getProperty("PERFIL.PARTES_TEXTO")));
				// Profiles are appended; existing entries and perfilCorrente are left as they are.
				this.perfis.add(auxPerfil);
				confLoad = null;
				auxPerfil = null;
			}
	}
	
	/**
	 * Este metodo salva os perfis no disco.
	 * 
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	
	public void salvarPerfis() throws FileNotFoundException, IOException{
		
		ConfLoad confLoad = null;
		Perfil auxPerfil = null;
		String diretorioPerfis = Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF;
		String extensao = ".per";
		
		for(int i = 0; i < this.perfis.size(); i++){
			auxPerfil = this.perfis.get(i);
			// One file per profile, named after the profile plus ".per", so two profiles with the
			// same name target the same file.
			confLoad = new ConfLoad(diretorioPerfis + auxPerfil.getNome() + extensao);
			confLoad.setProperty("PERFIL.NOME", auxPerfil.getNome());
			confLoad.setProperty("PERFIL.COEF_SEMELHANCA", auxPerfil.getCoefSemelhanca());
			confLoad.setProperty("PERFIL.MIN_OCORRENCIAS", auxPerfil.getMinOcorrencias());
			confLoad.setProperty("PERFIL.N", auxPerfil.getN());
			confLoad.setProperty("PERFIL.PARTES_TEXTO", auxPerfil.getPartesTexto());
			// guardar runs inside the loop, once for each profile.
			confLoad.guardar();
		}

	}

	/**
	 * Linear search by name that takes the first match and copies the profile's N, text parts,
	 * similarity coefficient and minimum occurrences into Configuracoes statics. An unknown name
	 * leaves perfilCorrente and the statics unchanged.
	 */
	private void setPerfilCorrente(String nomePerfil){
		
		Perfil auxPerfil = null;
		
		int i = 0;
		while(i < this.perfis.size()){
			auxPerfil = this.perfis.get(i);
			if(auxPerfil.getNome().equals(nomePerfil)){
				this.perfilCorrente = auxPerfil;
				Configuracoes.MINERADOR_N = this.perfilCorrente.getN();
				Configuracoes.MINERADOR_PARTES_TEXTO = this.perfilCorrente.getPartesTexto();
				Configuracoes.MINERADOR_COEF_SEMELHANCA = this.perfilCorrente.getCoefSemelhanca();
				Configuracoes.MINERADOR_MIN_OCORRENCIAS = this.perfilCorrente.getMinOcorrencias();
				break;
			}
			i++;
		}
	}
	
	/**
	 * Same search, but the minimum occurrence count comes from freqMinimaTermo instead of the
	 * profile: a profile minimum of 3 with an argument of 1 sets MINERADOR_MIN_OCORRENCIAS to 1.
	 */
	private void setPerfilCorrente(String nomePerfil, int freqMinimaTermo){
		
		Perfil auxPerfil = null;
		
		int i = 0;
		while(i < this.perfis.size()){
			auxPerfil = this.perfis.get(i);
			if(auxPerfil.getNome().equals(nomePerfil)){
				this.perfilCorrente = auxPerfil;
				Configuracoes.MINERADOR_N = this.perfilCorrente.getN();
				Configuracoes.MINERADOR_PARTES_TEXTO = this.perfilCorrente.getPartesTexto();
				Configuracoes.MINERADOR_COEF_SEMELHANCA = this.perfilCorrente.getCoefSemelhanca();
				Configuracoes.MINERADOR_MIN_OCORRENCIAS = freqMinimaTermo;
				break;
			}
			i++;
		}
	}
	
	public String getPerfilCorrente(){
		return this.perfilCorrente.getNome();
	}
	
	/**
	 * Names come back in the order the profiles were loaded.
	 */
	public String[] getPerfis(){
		String[] nomesPerfis = new String[this.perfis.size()];
		
		for(int i = 0; i < nomesPerfis.length; i++){
			nomesPerfis[i] = this.perfis.get(i).getNome();
		}
		
		return nomesPerfis;
	}
	
	public ArrayList<String> carregarArquivo(String endArquivo) throws FileNotFoundException, IOException{
		
		ArrayList<String> linhasTexto = null;
		
		// The suffix test is case-sensitive, so "texto.TXT" is rejected. The method returns null
		// after a dialog when the name is rejected or conversion fails; a missing file or an IO
		// error reaches the caller.
		if(endArquivo.endsWith(".doc") || endArquivo.endsWith(".pdf") || endArquivo.endsWith(".txt") || endArquivo.endsWith(".bc")){
			try {
				linhasTexto = this.arquivo.extrairLinhasTexto(endArquivo);
			} catch (ExConversao eC) {
				if(Configuracoes.IDIOMA == 2){
					JOptionPane.showMessageDialog(null, "ERROR READING THE FILE.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
				}
				else{
					JOptionPane.showMessageDialog(null, "ERRO AO LER ARQUIVO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);					
				}
			}
		}else{
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "Only files with extension '.doc', '.pdf' or '.txt'.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "Apenas arquivos com extensão '.doc', '.pdf' ou '.txt'.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);				
			}
		}
		
		return linhasTexto;
	}
	
	/*
	 * Este metodo carrega as stop words a partir dos arquivos de recurso.
	 */
	public void carregarStopWords_Resource(){
	
		// Lists from every configured resource are concatenated in order into one StopWords set.
		ArrayList<String> listaStopWords = new ArrayList<String>();
		ArrayList<String> auxListaStopWords = null;
		
		try {
			for(int i=0; i < Configuracoes.SISTEMA_ARQUIVO_STOP_WORDS.length; i++){
				auxListaStopWords = this.arquivo.extrairLinhasTextoApplet(this.getClass().getResourceAsStream(Configuracoes.SISTEMA_ARQUIVO_STOP_WORDS[i]));
				for(int j=0; j < auxListaStopWords.size(); j++){
					listaStopWords.add(auxListaStopWords.get(j));
				}		
				auxListaStopWords.clear();
			}

			// The miner receives the new set only when every resource has loaded; on failure the
			// previous stopWords stays in place.
			this.stopWords = new StopWords(listaStopWords);
			this.minerador.setStopWords(this.stopWords);
		} catch (FileNotFoundException fnfE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "STOP WORDS FILE NOT FOUND.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ARQUIVO DE STOP WORDS NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);				
			}
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "COULD NOT LOAD STOP WORDS.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO AO CARREGAR STOP WORDS.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);			
			}
		}
	}
	
	/**
	 * Adiciona novas stop words a partir de um arquivo
	 * @param endArqListaStopWords
	 */
	public void adicionaStopWords(String endArqListaStopWords){
		// The set is first rebuilt from the resources, so when that reload succeeds each call
		// yields the resource words plus this one file, and words from earlier calls or from
		// carregarNovaStopWords are dropped.
		this.carregarStopWords_Resource();	
		ArrayList<String> auxListaStopWords = null;
		
		try {
			auxListaStopWords = this.arquivo.extrairLinhasTexto(endArqListaStopWords);
			for(int j=0; j < auxListaStopWords.size(); j++){
				this.stopWords.addStopWord(auxListaStopWords.get(j));
			}
			this.minerador.setStopWords(this.stopWords);
		} catch (FileNotFoundException fnfE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "STOP WORDS FILE NOT FOUND.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ARQUIVO DE STOP WORDS NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);				
			}
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "COULD NOT LOAD STOP WORDS.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO AO CARREGAR STOP WORDS.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);			
			}
		} catch (ExConversao eC) {
				if(Configuracoes.IDIOMA == 2){
					JOptionPane.showMessageDialog(null, "ERROR READING THE FILE.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
				}
				else{
					JOptionPane.showMessageDialog(null, "ERRO AO LER ARQUIVO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);					
				}		}
	}
	
	/**
	 * Carrega uma nova lista de stop words a partir de um arquivo
	 * @param endArqListaStopWords
	 */
	public void carregarNovaStopWords(String endArqListaStopWords){
		// Unlike adicionaStopWords, the resource lists are not included: the file's lines become
		// the whole set.
		ArrayList<String> listaStopWords = new ArrayList<String>();
		ArrayList<String> auxListaStopWords = null;
		
		try {
			auxListaStopWords = this.arquivo.extrairLinhasTexto(endArqListaStopWords);
			for(int j=0; j < auxListaStopWords.size(); j++){
				listaStopWords.add(auxListaStopWords.get(j));
			}
			this.stopWords = new StopWords(listaStopWords);
			this.minerador.setStopWords(this.stopWords);
		} catch (FileNotFoundException fnfE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "STOP WORDS FILE NOT FOUND.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ARQUIVO DE STOP WORDS NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);				
			}
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "COULD NOT LOAD STOP WORDS.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO AO CARREGAR STOP WORDS.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);			
			}
		} catch (ExConversao eC) {
				if(Configuracoes.IDIOMA == 2){
					JOptionPane.showMessageDialog(null, "ERROR READING THE FILE.", ".:: COULD NOT LOAD::.", JOptionPane.ERROR_MESSAGE);	
				}
				else{
					JOptionPane.showMessageDialog(null, "ERRO AO LER ARQUIVO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);					
				}		
		}		
	}
	
	public void salvarGrafo(){
		
	}
	
	/**
	 * Writes three kinds of line, each with a leading space, for example " Conceito casa", "
	 * Ocorrencias 3" and " Relacionado porta"; carregarBaseConceitos reads this layout back.
	 */
	public void salvarBaseConceitos(String enderecoArquivo){
		
		String strConceito = " Conceito ";
		String strOcorrencias = " Ocorrencias ";
		String strConceitoRel = " Relacionado ";
		ArrayList<String> linhas = new ArrayList<String>();
		Token token = null;
		String relacionados[] = null;
		
		// Refreshes from the miner so that the file holds the miner's current base.
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		for(int i=0; i<this.baseConceitos.size(); i++){
			token = this.baseConceitos.get(i);
			linhas.add(strConceito + token.getLexema());
			linhas.add(strOcorrencias + token.getOcorrencias());
			// getConceitosRel leaves null slots for neighbour ids missing from the base, and those
			// slots are skipped below.
			relacionados = this.getConceitosRel(token.getLexema());
			for(int j=0; j<relacionados.length; j++){
				if(relacionados[j] != null){
					linhas.add(strConceitoRel + relacionados[j]);
				}
			}
		}
		
		try {
			// Only the text after the last dot is compared: "base" becomes "base.bc", "dados.bc"
			// is kept as it is, and an empty name, which has no tokens, becomes ".bc".
			StringTokenizer strTk = new StringTokenizer(enderecoArquivo, ".");
			String ext = null;
			if(strTk.countTokens() >= 1){
				while(strTk.hasMoreTokens()){
					ext = strTk.nextToken();
				}
				if(!ext.equals("bc")){
					enderecoArquivo = enderecoArquivo + ".bc";
				}
			}
			else{
				enderecoArquivo = enderecoArquivo + ".bc";
			}
			this.arquivo.escreverLinhasArquivo(linhas, enderecoArquivo);
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "ERROR SAVING THE CONCEPT BASE.", ".:: COULD NOT SAVE::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO AO SALVAR A BASE DE CONCEITOS.", ".:: ERRO AO SALVAR ::.", JOptionPane.ERROR_MESSAGE);			
			}
		}
	}
	
	public void carregarGrafo(){
		
	}
	
	public void carregarBaseConceitos(String enderecoArquivo){
		
		// The flag is set before reading, even if loading then fails.
		Configuracoes.grafoCarregado = 1;
		System.out.println("Carregando: "+enderecoArquivo);
		
		String strConceito = null;
		String strConceitoRel = null;
		String strToken = null;
		String espaco = " ";
		StringTokenizer tkConceito = null;
		
		// Concepts from the file are added to the miner's current base, which is not cleared here.
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		try {
			ArrayList<String> linhas = this.arquivo.extrairLinhasTexto(enderecoArquivo);
			// Line order matters: an Ocorrencias or Relacionado line applies to the last Conceito
			// line before it. Splitting on spaces ignores the leading space written by
			// salvarBaseConceitos and rejoins a multi-word name with single spaces, so "a  b"
			// comes back as "a b".
			for(int i=0; i<linhas.size(); i++){
				tkConceito = new StringTokenizer(linhas.get(i), espaco);
				strToken = tkConceito.nextToken();
				if(strToken.equals("Conceito")){
					strConceito = tkConceito.nextToken();
					while(tkConceito.hasMoreTokens()){
						strConceito = strConceito + espaco + tkConceito.nextToken();
					}
					this.baseConceitos.addConceito(strConceito);
				}
				else if(strToken.equals("Ocorrencias")){
					this.baseConceitos.setOcorrenciasConceito(strConceito, Integer.parseInt(tkConceito.nextToken()));
				}
				else if(strToken.equals("Relacionado")){
					strConceitoRel = tkConceito.nextToken();
					while(tkConceito.hasMoreTokens()){
						strConceitoRel = strConceitoRel + espaco + tkConceito.nextToken();
					}
					this.addConceitoRelacionado(strConceito, strConceitoRel);
				}
			}
			
			// Sorted once after all lines instead of after each addition.
			this.baseConceitos.ordenarConceitosOrdemAlfabetica();
		} catch (FileNotFoundException fnfE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "FILE NOT FOUND.", ".:: ERROR WHILE LOADING::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ARQUIVO NAO ENCONTRADO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);			
			}
		} catch (IOException ioE) {
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "SYSTEM ERROR.", ".:: ERROR WHILE LOADING::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO DE SISTEMA.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
			}
		} catch (ExConversao eC){
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "CANNOT READ THE FILE.", ".:: ERROR WHILE LOADING::.", JOptionPane.ERROR_MESSAGE);	
			}
			else{
				JOptionPane.showMessageDialog(null, "ERRO AO LER ARQUIVO.", ".:: ERRO AO CARREGAR ::.", JOptionPane.ERROR_MESSAGE);
			}		
			
		}
	}

	/**
	 * Returns Base's result for the addition, and the base is re-sorted alphabetically whatever
	 * that result is.
	 */
	public boolean addConceito(String conceito){
		
		boolean flag;
		
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		flag = this.baseConceitos.addConceito(conceito);
		
		this.baseConceitos.ordenarConceitosOrdemAlfabetica();
		
		return flag;
	}
	
	public boolean removeConceito(String conceito){
		
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		return this.baseConceitos.removeConceito(conceito);
	}
	
	/**
	 * Lexemes in the base's current order.
	 */
	public String[] listarConceitos(){
		
		String lista[] = null;
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		lista = new String[this.baseConceitos.size()];
		for(int i=0; i<lista.length; i++){
			lista[i] = this.baseConceitos.get(i).getLexema();
		}
		
		return lista;
	}
	
	/**
	 * Lines of all files are joined into one list. A file that fails conversion, is missing or
	 * hits an IO error is logged to stderr and skipped, so the miner can run on an empty list.
	 */
	public void gerarBaseConceitosArquivos(ArrayList<String> listaDeArquivos){
		
		ArrayList<String> linhasTexto = new ArrayList<String>();
		ArrayList<String> auxLinhasTexto = null;
		String endArquivo = null;
		
		for(int i=0; i<listaDeArquivos.size(); i++){
			try {
				endArquivo = listaDeArquivos.get(i);
				try {
					auxLinhasTexto = this.arquivo.extrairLinhasTexto(endArquivo);
				} catch (ExConversao eC) {
					if(Configuracoes.IDIOMA == 2){
						System.err.println("Problem while converting: " + eC);
					}
					else{
						System.err.println("Problemas na converso: " + eC);
					}
					// Arquivo que nao pode ser convertido e ignorado.
					continue;
				}
				for(int j=0; j<auxLinhasTexto.size(); j++){
					linhasTexto.add(auxLinhasTexto.get(j));
				}
			} catch (FileNotFoundException fnfE) {
				if(Configuracoes.IDIOMA == 2){
					System.err.println("FILE NOT FOUND");
				}
				else{
					System.err.println("ARQUIVO NAO ENCONTRADA");
				}
				
			} catch (IOException ioE) {
				System.err.println("ERROR IO");
			}
		}
		
		// The "grande" profile is fixed here. setPerfilCorrente must run first because start
		// receives the statics it writes, and true is passed as treinarBase.
		this.setPerfilCorrente("grande");
		this.minerador.start(Configuracoes.MINERADOR_N, Configuracoes.MINERADOR_PARTES_TEXTO, linhasTexto, this.stopWords, true);
		
		this.baseConceitos = this.minerador.getBaseConceitos();		
		Base.printRepositorioTokens(this.baseConceitos);
	}
	
	/**
	 * Returns null when the concept is not in the base; otherwise returns one slot per neighbour
	 * id, left null where getToken finds no token for that id.
	 */
	public String[] getConceitosRel(String strConceito){
		
		String conceitosRel[] = null;
		int relacionados[] = null;
		this.baseConceitos = this.minerador.getBaseConceitos();
		Token conceito = this.baseConceitos.getToken(strConceito);
		
		if(conceito != null){
			relacionados = conceito.getVizinhos();
			conceitosRel = new String[relacionados.length];
			
			Token auxToken = null;
			
			for(int i=0; i<conceitosRel.length; i++){
				auxToken = this.baseConceitos.getToken(relacionados[i]);
				if(auxToken != null){
					conceitosRel[i] = auxToken.getLexema();
				}
			}
			
			return conceitosRel;
		}
		
		return conceitosRel;
	}
	
	/**
	 * Starts from the names given by getStrTokens and removes each related name once, since
	 * ArrayList.remove drops only the first equal entry. Only related names are removed, so the
	 * concept's own name is not removed here. Returns null when the concept is unknown.
	 */
	public String[] getConceitosNaoRel(String strConceito){
		
		String conceitosNaoRel[] = null;
		String conceitosRel[] = this.getConceitosRel(strConceito);
		this.baseConceitos = this.minerador.getBaseConceitos();
		ArrayList<String> listaTokens = this.baseConceitos.getStrTokens();
		
		if(conceitosRel != null){
			for(int i=0; i<conceitosRel.length; i++){
				listaTokens.remove(conceitosRel[i]);
			}
		}else{
			return conceitosNaoRel;
		}
		
		conceitosNaoRel = new String[listaTokens.size()];
		for(int i=0; i<conceitosNaoRel.length; i++){
			conceitosNaoRel[i] = listaTokens.get(i);
		}

		return conceitosNaoRel;
	}
	
	public boolean addConceitoRelacionado(String conceito, String conceitoRelacionado){
		
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		return this.baseConceitos.addConceitoRelacionado(conceito, conceitoRelacionado);
	}
	
	public boolean removeConceitoRelacionado(String conceito, String conceitoRelacionado){
		
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		return this.baseConceitos.removeConceitoRelacionado(conceito, conceitoRelacionado);
	}
	
	/**
	 * Delegates to the miner; this.baseConceitos is not reassigned here.
	 */
	public void limparBaseConceitos(){
		this.minerador.limparBaseConceitos();
	}
	
	/**
	 * setPerfilCorrente must run before start, because start receives the Configuracoes statics it
	 * has just written.
	 */
	private void extrairConceitos(ArrayList<String> linhasTexto, String perfil, int freqMinimaTermo, boolean treinarBase){
		
		this.setPerfilCorrente(perfil, freqMinimaTermo);
		this.minerador.start(Configuracoes.MINERADOR_N, Configuracoes.MINERADOR_PARTES_TEXTO, linhasTexto, this.stopWords, treinarBase);
		
		this.baseConceitos = this.minerador.getBaseConceitos();	
	}
	
	public void extrairConceitos(String texto, int freqMinimaTermo, boolean treinarBase){
		
		ArrayList<String> linhasTexto = new ArrayList<String>();
		
		// Stored before the emptiness check, so an empty or null text still replaces the previous
		// one.
		this.textoEnviado = texto;
		
		if(texto != null && texto.length() != 0){
			// The whole text becomes a single line and is mined with the "enorme" profile.
			linhasTexto.add(texto);
			this.extrairConceitos(linhasTexto, "enorme", freqMinimaTermo, treinarBase);
		}else{
			if(Configuracoes.IDIOMA == 2){
				JOptionPane.showMessageDialog(null, "EMPTY TEXT!", ".:: NO CONCEPT TO EXTRACT::.", JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(null, "TEXTO VAZIO.", ".:: ERRO AO EXTRAIR CONCEITOS ::.", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	public void exportarImagemGrafo(){
		
	}
	
	public ArrayList<String> todosTermos(){
		
		ArrayList<String> tudo = new ArrayList<String>();
		
		for(int i=0;i<this.baseConceitos.size();i++){
			tudo.add(this.baseConceitos.get(i).getLexema());
		}
		
		return tudo;
		
	}
	
	public ArrayList<String> ResultadoCompleto(){
		ArrayList<String> retorno = new ArrayList<String>();
		
		// Sorts a clone so that the order of baseConceitos is not changed by the occurrence sort.
		Base baseConceitosGerada = this.baseConceitos.clonar();
		
		baseConceitosGerada.ordenarConceitosOcorrencia();
		
		String linha = null;
		Token token = null;
		int[] vizinhos = null;
		Base baseAuxiliar = this.baseConceitos;
		int i = 0;
		
		for(i=0; i<baseConceitosGerada.size();i++){
			
			token = baseConceitosGerada.get(i);
			
			// Builds lines such as "casa;3;porta;janela": lexeme, occurrences, then each neighbour
			// that is still in the base (contains returns -1 for the others).
			linha = token.getLexema()+";";
			linha += Integer.toString(token.getOcorrencias());
			
			vizinhos = token.getVizinhos();
			for(int j=0; j<vizinhos.length; j++){
				if(baseAuxiliar.contains(vizinhos[j]) != -1){
					linha += ";"+baseAuxiliar.getToken(vizinhos[j]).getLexema();
				}
			}
			
			retorno.add(linha);
		}
		
		return retorno;
	}
	
	public String ResultadoXML(){
	
		// textoEnviado must be non-null, so extrairConceitos(String, ...) must have run before
		// this.
		ArrayList<String> frasesImportantes = this.fragmentosImportantes(this.textoEnviado);
		String retorno = "";
		
		this.baseConceitos = this.minerador.getBaseConceitos();
		
		Base baseConceitosGerada = this.baseConceitos.clonar();
		
		baseConceitosGerada.ordenarConceitosOcorrencia();
		
		Token token = null;
		int[] vizinhos = null;
		Base baseAuxiliar = this.baseConceitos;
		int i = 0;
		String eol = System.getProperty("line.separator");
		
		retorno+="<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>"+eol;
		retorno+="<nodos>"+eol;
		
		for(i=0; i<baseConceitosGerada.size();i++){
			
			token = baseConceitosGerada.get(i);
			
			retorno+="<nodo>"+eol;
			// The id is the 1-based position in occurrence order, and it is repeated inside each
			// relacoes and textos block to tie that block to this nodo.
			retorno+="<id>"+(i+1)+"</id>"+eol;
			retorno+="<nome>"+this.escaparXML(token.getLexema())+"</nome>"+eol;
			retorno+="<ocorrencia>"+Integer.toString(token.getOcorrencias())+"</ocorrencia>"+eol;
			
			vizinhos = token.getVizinhos();
			for(int j=0; j<vizinhos.length; j++){
				if(baseAuxiliar.contains(vizinhos[j]) != -1){
					
					retorno+="<relacoes>"+eol;
					retorno+="<id>"+(i+1)+"</id>"+eol;
					retorno+="<relacao>"+this.escaparXML(baseAuxiliar.getToken(vizinhos[j]).getLexema())+"</relacao>"+eol;
					retorno+="<id>"+(i+1)+"</id>"+eol;
					// The count comes from getBaseConceitosGerada, a different base from the one
					// used for the nodes, looked up by the pair of lexemes.
					retorno+="<conexoes>"+(this.minerador.getBaseConceitosGerada().getNumeroVezesRelacao(token.getLexema(), baseAuxiliar.getToken(vizinhos[j]).getLexema()))+"</conexoes>"+eol;
					retorno+="</relacoes>"+eol;
				}
			}
			
			for(int f=0; f<frasesImportantes.size();f++){
				// Plain case-sensitive substring test, so a concept "mar" also matches a fragment
				// that contains "marca".
				if(frasesImportantes.get(f).contains(token.getLexema())){
					retorno+="<textos>"+eol;
					retorno+="<id>"+(i+1)+"</id>"+eol;
					
					// A code element is added only when the code delimiter occurs;
					// identificaCodigo still returns an empty string when there is no closing
					// delimiter.
					if(frasesImportantes.get(f).contains(this.delimitadorCodigoProcesso)){
						retorno+="<nroprocesso>"+this.escaparXML(this.identificaCodigo(frasesImportantes.get(f)))+"</nroprocesso>"+eol;
					}
					
					retorno+="<texto>";
					// The fragment is written whole and escaped, including any process-code
					// markers.
					retorno+=this.escaparXML(frasesImportantes.get(f));
					retorno+="</texto>"+eol;
					retorno+="</textos>"+eol;
				}
			}
			
			retorno+="</nodo>"+eol;
		}
		retorno+="</nodos>"+eol;
		
		return retorno;
		
	}
	
	/**
	 * O texto com os caracteres especiais do XML (&, <, >) trocados pelas suas entidades.
	 */
	private String escaparXML(String texto){
		// & is replaced first so that the entities made by the later replacements are not escaped
		// again: "a<b&c" becomes "a&lt;b&amp;c".
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	public ArrayList<String> fragmentosImportantes(String text){
		ArrayList<String> retorno = new ArrayList<String>();
		int primeiro=0, segundo=0;
		
		// With D as the delimiter, "xDabcDyDdefDz" gives ["abc", "def"]: text outside the pairs is
		// skipped, and a final unpaired D is ignored.
		primeiro = text.indexOf(delimitador);
		while(primeiro>-1) {
			segundo = text.indexOf(delimitador, primeiro+1);
			// Delimitador sem par: nao ha mais fragmentos completos.
			if(segundo == -1){
				break;
			}
			retorno.add(text.substring((primeiro+1),segundo));
			// The search resumes after the closing delimiter, so one delimiter never serves both
			// as an end and as a start.
			primeiro = text.indexOf(delimitador, segundo+1);
		}
		
		// Prints the fragment count to standard output.
		print(retorno.size());
		
		return retorno;
	}
	
	/**
	 * Returns the text between the first two code delimiters: with C as the delimiter, "C123C
	 * resto" gives "123". It returns an empty string when fewer than two are present.
	 */
	public String identificaCodigo(String text){
		String retorno = "";
		int primeiro=0, segundo=0;
		
		primeiro = text.indexOf(delimitadorCodigoProcesso);
		if(primeiro>-1) {
			segundo = text.indexOf(delimitadorCodigoProcesso, primeiro+1);
			if(segundo == -1){
				return "";
			}
			return text.substring((primeiro+1),segundo);
		}
		
		return "";
	}
	
	public int getQtdConceitos(){
		return this.baseConceitos.size();
	}
	
	public ArrayList<String> getInfoConceitos(String conceito){
		return this.baseConceitos.getInformacoes(conceito);
	}
	
	public void CarregaInfoConceitos(String texto){
		
		// A lowercased copy is used for matching, and a variant with -, @, _ and . turned into
		// spaces serves concepts whose ehComposto is true. Positions found in these copies are
		// used on texto, which relies on replace and toLowerCase keeping the length.
		String textoComparacao = texto.toLowerCase();
		String textoComposto = textoComparacao.replace('-',' ');
		textoComposto = textoComposto.replace('@',' ');
		textoComposto = textoComposto.replace('_',' ');
		textoComposto = textoComposto.replace('.',' ');
		boolean composto = false;
		
		for(int i=0; i<this.baseConceitos.size(); i++){
			composto = false;
			String aux = "";
			String lex = null;
			if(this.baseConceitos.get(i).ehComposto()){
				composto = true;
				// The compound variant is swapped in for this concept and restored after its
				// matches.
				aux = textoComparacao;
				textoComparacao = textoComposto;
			}
			lex = this.baseConceitos.get(i).getLexema();
			ArrayList<String> informacoes = new ArrayList<String>();
			informacoes.add("Conceito selecionado: "+lex);
			informacoes.add("Número de vezes que o conceito aparece no texto: "+this.baseConceitos.get(i).getOcorrencias());
			StringBuffer auxStr = new StringBuffer("");
			auxStr.append('ç');
			auxStr.append('õ');
			informacoes.add("Posição no texto onde o conceito aparece:");
			int w = -1;
			// Each later search starts one past the last match, so overlapping matches are found
			// too.
			while((w = textoComparacao.indexOf(this.baseConceitos.get(i).getLexema().toLowerCase(), w+1)) != -1){
				// A letter right before or after the match (per minerador.ehLetra) means the match
				// lies inside a longer word, such as "mar" in "amargo", so it is skipped.
				if((w > 0 && minerador.ehLetra(textoComparacao.charAt(w-1))) || (w+this.baseConceitos.get(i).getLexema().length() < textoComparacao.length() && minerador.ehLetra(textoComparacao.charAt(w+this.baseConceitos.get(i).getLexema().length())))){
					continue;
				}
				// The window covers 50 characters before and 60 after the match start, clamped to
				// the text: a match at w = 20 gives inicio 0 and fim 80.
				int inicio = w-50;
				int fim = w+60;
				if(inicio < 0){
					inicio = 0;
				}
				if(fim > texto.length()){
					fim = texto.length();
				}
				// When the window was not clamped at the start, inicio moves to the first space
				// before the match so that the snippet does not begin mid-word; with inicio 0 it
				// stays.
				for(int n=inicio; n<w; n++){
					if(texto.charAt(n) == ' '){
						if(inicio>0){
							inicio = n;
							break;
						}
					}
				}
				// fim moves back to the last space after the end of the lexeme, if there is one.
				for(int n=fim-1; n>w+this.baseConceitos.get(i).getLexema().length(); n--){
					if(texto.charAt(n) == ' '){
						fim = n;
						break;
					}
				}
				// The trimmed window of the original text must still contain the lexeme, and
				// compound concepts get a second test after the same separator replacement. A
				// match that fails is printed and skipped.
				if(!texto.toLowerCase().subSequence(inicio, fim).toString().contains(this.baseConceitos.get(i).getLexema().toLowerCase())){
					if(!composto){
						print(lex);
						print("Frase incoerente: "+texto.subSequence(inicio, fim).toString());
						continue;
					}else{
						String texHifen = texto.toLowerCase().subSequence(inicio, fim).toString().replace('-',' ').replace('@',' ').replace('.',' ').replace('_',' ');
						if(!texHifen.contains(this.baseConceitos.get(i).getLexema().toLowerCase())){
							print(lex);
							print("Frase incoerente: "+texto.subSequence(inicio, fim).toString());
							continue;
						}
					}
				}
				// inicio advances past the last line break before the match.
				for(int n=inicio; n<w; n++){
					if(texto.charAt(n) == '\n' || texto.charAt(n) == '\r'){
						inicio = n+1;
					}
				}
				// Setting fim shrinks the loop bound, so this stops at the first line break after
				// the match.
				for(int n=w; n<fim; n++){
					if(texto.charAt(n) == '\n' || texto.charAt(n) == '\r'){
						fim = n;
					}
				}
				informacoes.add("... "+texto.subSequence(inicio, fim) +" ...");
			}
			
			// Every concept adds one list, even one with no accepted match, which then holds only
			// the three header lines.
			this.baseConceitos.addInformacoes(informacoes);
			if(composto){
				textoComparacao = aux;
			}
		}
	}
	
	public Base getBase(){
		return this.baseConceitos;
	}
	
	/**
	 * Replaces only the field; the next method that refreshes from the miner overwrites it.
	 */
	public void limpaBase(){
		this.baseConceitos = new Base();
	}
	
	/**
	 * The field alone is replaced; methods that refresh from the miner overwrite it again.
	 */
	public void setBase(Base base){
		this.baseConceitos = base;
	}
	
	public void start(){
		
		// Must come before the frame is created, because Swing applies this setting only to frames
		// created afterwards.
		JFrame.setDefaultLookAndFeelDecorated(true);
		
		// The frame receives this manager.
		new MainFrame(this);
	}

	public static void main(String[] args){
		new Gerenciador().start();
	}
	
	public void print(String oque){
		System.out.println(oque);
	}
	
	public void print(int oque){
		System.out.println(oque);
	}
	
	public void print(){
		System.out.println();
	}
}
