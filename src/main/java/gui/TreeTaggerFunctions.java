/*
 * Builds the part-of-speech checkbox menus of a MainFrame, turns their checked state into tag
 * strings, fetches tagged words for a text, and pairs concepts that are synonyms so one of each
 * pair can be picked by frequency. incluiSubMenuIng or incluiSubMenuPt must run first: they create
 * the checkbox fields on the frame and hang them under the shared static menu fields. Until then
 * the doesItReturnToMenu checks and generateTagList read null fields. Text tagging goes through a
 * local tagger or a remote service, depending on Configuracoes.versaoFull. Concept lists always
 * arrive as one string separated by "<>", and getLessFrequencySynonyms assumes concept i matches
 * entry i of the manager's base.
 */
package gui;

import conf.Configuracoes;

import edu.mit.jwi.Dictionary;
import edu.mit.jwi.IDictionary;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

import org.annolab.tt4j.TreeTaggerException;

import sistema.Gerenciador;

/**
 * Holds only static helpers, and every helper receives the frame, Web view or manager it works on
 * as a parameter. Nothing here reads the instance state this subclass inherits from MainFrame, so
 * the helpers can be called without creating a TreeTaggerFunctions.
 */
public class TreeTaggerFunctions extends MainFrame {

	/**
	 * Fixed serialization version for this serializable frame subclass.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the manager straight to MainFrame and adds no state of its own.
	 */
	public TreeTaggerFunctions(Gerenciador gerenciador) {
		super(gerenciador);
	}

	/**
	 * Returns true if the source is one of the checkboxes of the TreeTagger in Portuguese
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuTagger(MainFrame mainFrame, Object source) {
		// Checks the Portuguese group: the master "remove all" item plus the thirteen individual
		// Portuguese items. Swing menu items do not override equals, so this is an identity test
		// against the frame's fields. Before incluiSubMenuPt has run, those fields are null and
		// every comparison is false. A null source throws NullPointerException, because equals is
		// called on it.
		if (source.equals(mainFrame.removeTodosTagsPt)
				|| source.equals(mainFrame.tagAdje)
				|| source.equals(mainFrame.tagVebos)
				|| source.equals(mainFrame.tagSubs)
				|| source.equals(mainFrame.tagAdverbio)
				|| source.equals(mainFrame.tagDeterminante)
				|| source.equals(mainFrame.tagCardinal)
				|| source.equals(mainFrame.tagPronome)
				|| source.equals(mainFrame.tagPreposicao)
				|| source.equals(mainFrame.tagInterjeicao)
				|| source.equals(mainFrame.tagVirg)
				|| source.equals(mainFrame.tagSent)
				|| source.equals(mainFrame.tagPrepDet)
				|| source.equals(mainFrame.tagVP))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Adjectives
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuAdjective(MainFrame mainFrame, Object source) {
		// Matches the adjective master item and the JJ, JJR and JJS items. A click on tagJJR gives
		// true here and false in every other group check, because each item belongs to exactly one
		// group.
		if (source.equals(mainFrame.removeAllSelectedTagsAdjectives)
				|| source.equals(mainFrame.tagJJ)
				|| source.equals(mainFrame.tagJJR)
				|| source.equals(mainFrame.tagJJS))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Nouns
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuNoun(MainFrame mainFrame, Object source) {
		// Matches the noun master item and the NN, NNS, NP and NPS items built by
		// incluiSubMenuIng.
		if (source.equals(mainFrame.removeAllSelectedTagsNouns)
				|| source.equals(mainFrame.tagNN)
				|| source.equals(mainFrame.tagNNS)
				|| source.equals(mainFrame.tagNP)
				|| source.equals(mainFrame.tagNPS))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Pronouns
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuPronoun(MainFrame mainFrame, Object source) {
		// Matches the pronoun master item and the PP and PP$ items only.
		if (source.equals(mainFrame.removeAllSelectedTagsPronouns)
				|| source.equals(mainFrame.tagPP)
				|| source.equals(mainFrame.tagPP$))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is the checkbox that removes all tags of the Verbs
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuVerb(MainFrame mainFrame, Object source) {
		// Only the top verb master is tested. Items inside the Be, Do, Have and Other submenus,
		// and the submenu masters, answer true only in doesItReturnToMenuVerbBe, Do, Have or
		// Others. A click on tagVB is therefore false here.
		if (source.equals(mainFrame.removeAllSelectedTagsVerbs))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Adverbs
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuAdverb(MainFrame mainFrame, Object source) {
		// Matches the adverb master item and RB, RBR and RBS.
		if (source.equals(mainFrame.removeAllSelectedTagsAdverbs)
				|| source.equals(mainFrame.tagRB)
				|| source.equals(mainFrame.tagRBR)
				|| source.equals(mainFrame.tagRBS))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Verbs be
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuVerbBe(MainFrame mainFrame, Object source) {
		// Matches the "verb be" submenu master and its six items, VB through VBP.
		if (source.equals(mainFrame.removeAllSelectedTagsVerbsBe)
				|| source.equals(mainFrame.tagVB)
				|| source.equals(mainFrame.tagVBD)
				|| source.equals(mainFrame.tagVBG)
				|| source.equals(mainFrame.tagVBN)
				|| source.equals(mainFrame.tagVBZ)
				|| source.equals(mainFrame.tagVBP))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Verbs do
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuVerbDo(MainFrame mainFrame, Object source) {
		// Matches the "verb do" submenu master and its six items, VD through VDP.
		if (source.equals(mainFrame.removeAllSelectedTagsVerbsDo)
				|| source.equals(mainFrame.tagVD)
				|| source.equals(mainFrame.tagVDD)
				|| source.equals(mainFrame.tagVDG)
				|| source.equals(mainFrame.tagVDN)
				|| source.equals(mainFrame.tagVDZ)
				|| source.equals(mainFrame.tagVDP))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Verbs have
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuVerbHave(MainFrame mainFrame, Object source) {
		// Matches the "verb have" submenu master and its six items, VH through VHP.
		if (source.equals(mainFrame.removeAllSelectedTagsVerbsHave)
				|| source.equals(mainFrame.tagVH)
				|| source.equals(mainFrame.tagVHD)
				|| source.equals(mainFrame.tagVHG)
				|| source.equals(mainFrame.tagVHN)
				|| source.equals(mainFrame.tagVHZ)
				|| source.equals(mainFrame.tagVHP))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Other verbs
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuVerbOthers(MainFrame mainFrame, Object source) {
		// Matches the master of the other-verbs submenu and its six items, VV through VVP.
		if (source.equals(mainFrame.removeAllSelectedTagsVerbsOthers)
				|| source.equals(mainFrame.tagVV)
				|| source.equals(mainFrame.tagVVD)
				|| source.equals(mainFrame.tagVVG)
				|| source.equals(mainFrame.tagVVN)
				|| source.equals(mainFrame.tagVVZ)
				|| source.equals(mainFrame.tagVVP))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Wh
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuWh(MainFrame mainFrame, Object source) {
		// Matches the wh master item and WDT, WP, WP$ and WRB.
		if (source.equals(mainFrame.removeAllSelectedTagsWh)
				|| source.equals(mainFrame.tagWDT)
				|| source.equals(mainFrame.tagWP)
				|| source.equals(mainFrame.tagWP$)
				|| source.equals(mainFrame.tagWRB))
			return true;
		else
			return false;
	}

	/**
	 * Returns true if the source is one of the checkboxes of the Others
	 * @param mainFrame
	 * @param source
	 * @return
	 */
	public static boolean doesItReturnToMenuOthers(MainFrame mainFrame, Object source) {
		// Matches the catch-all group: its master and eighteen items, including tagDoisPontos and
		// tag$. These are the same items that incluiSubMenuIng places under the Others menu.
		if (source.equals(mainFrame.removeAllSelectedTagsOthers)
				|| source.equals(mainFrame.tagDoisPontos)
				|| source.equals(mainFrame.tag$)
				|| source.equals(mainFrame.tagSENT)
				|| source.equals(mainFrame.tagSYM)
				|| source.equals(mainFrame.tagRP)
				|| source.equals(mainFrame.tagCC)
				|| source.equals(mainFrame.tagCD)
				|| source.equals(mainFrame.tagDT)
				|| source.equals(mainFrame.tagEX)
				|| source.equals(mainFrame.tagFW)
				|| source.equals(mainFrame.tagIN)
				|| source.equals(mainFrame.tagINTHAT)
				|| source.equals(mainFrame.tagLS)
				|| source.equals(mainFrame.tagMD)
				|| source.equals(mainFrame.tagPDT)
				|| source.equals(mainFrame.tagPOS)
				|| source.equals(mainFrame.tagTO)
				|| source.equals(mainFrame.tagUH))
			return true;
		else
			return false;
	}

	/**
	 * Create the items for the TreeTagger in English
	 * @param mainFrame
	 */
	public static void incluiSubMenuIng(MainFrame mainFrame) {
		//criar todos as checkboxes de testes de marcacao
		mainFrame.removeAllSelectedTagsAdjectives = new JCheckBoxMenuItem("Remove all tags of adjectives");
		// Every item registers mainFrame as its ActionListener, so every toggle reaches the
		// frame's actionPerformed. The group masters are created before the menus below, because
		// the menu-building steps read these fields. If building came first, null items would be
		// added to the menus.
		mainFrame.removeAllSelectedTagsAdjectives.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsNouns = new JCheckBoxMenuItem("Remove all tags of Nouns");
		mainFrame.removeAllSelectedTagsNouns.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsPronouns = new JCheckBoxMenuItem("Remove all tags of pronouns");
		mainFrame.removeAllSelectedTagsPronouns.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsAdverbs = new JCheckBoxMenuItem("Remove all tags of adverbs");
		mainFrame.removeAllSelectedTagsAdverbs.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsVerbs = new JCheckBoxMenuItem("Remove all tags of verbs");
		mainFrame.removeAllSelectedTagsVerbs.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsVerbsBe = new JCheckBoxMenuItem("Remove all tags of verbs be");
		mainFrame.removeAllSelectedTagsVerbsBe.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsVerbsDo = new JCheckBoxMenuItem("Remove all tagsof verbs do");
		mainFrame.removeAllSelectedTagsVerbsDo.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsVerbsHave = new JCheckBoxMenuItem("Remove all tags of verbs have");
		mainFrame.removeAllSelectedTagsVerbsHave.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsVerbsOthers = new JCheckBoxMenuItem("Remove all tags of regular verbs");
		mainFrame.removeAllSelectedTagsVerbsOthers.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsWh = new JCheckBoxMenuItem("Remove all tags of wh");
		mainFrame.removeAllSelectedTagsWh.addActionListener(mainFrame);
		mainFrame.removeAllSelectedTagsOthers = new JCheckBoxMenuItem("Remove all tags");
		mainFrame.removeAllSelectedTagsOthers.addActionListener(mainFrame);

        // The items hold only a label; no tag string is stored on them. generateTagList maps each
        // field to its tag string, such as tagINTHAT to "IN/that". A new item therefore needs a
        // field here, a place in a menu, an entry in the right doesItReturnToMenu check, and
        // entries in both generateTagList overloads.
        mainFrame.tagCC = new JCheckBoxMenuItem("Remove coordinating conjunction");
        mainFrame.tagCC.addActionListener(mainFrame);
        mainFrame.tagCD = new JCheckBoxMenuItem("Remove cardinal number");
        mainFrame.tagCD.addActionListener(mainFrame);
        mainFrame.tagDT = new JCheckBoxMenuItem("Remove determiner");
        mainFrame.tagDT.addActionListener(mainFrame);
        mainFrame.tagEX = new JCheckBoxMenuItem("Remove existential there");
        mainFrame.tagEX.addActionListener(mainFrame);
        mainFrame.tagFW = new JCheckBoxMenuItem("Remove foreign word");
        mainFrame.tagFW.addActionListener(mainFrame);
        mainFrame.tagIN = new JCheckBoxMenuItem("Remove preposition/subord. conj.");
        mainFrame.tagIN.addActionListener(mainFrame);
        mainFrame.tagINTHAT = new JCheckBoxMenuItem("Remove complementizer");
        mainFrame.tagINTHAT.addActionListener(mainFrame);
        mainFrame.tagJJ = new JCheckBoxMenuItem("Remove adjective");
        mainFrame.tagJJ.addActionListener(mainFrame);
        mainFrame.tagJJR = new JCheckBoxMenuItem("Remove adjective, comparative");
        mainFrame.tagJJR.addActionListener(mainFrame);
        mainFrame.tagJJS = new JCheckBoxMenuItem("Remove adjective, superlative");
        mainFrame.tagJJS.addActionListener(mainFrame);
        mainFrame.tagLS = new JCheckBoxMenuItem("Remove list marker");
        mainFrame.tagLS.addActionListener(mainFrame);
        mainFrame.tagMD = new JCheckBoxMenuItem("Remove modal");
        mainFrame.tagMD.addActionListener(mainFrame);
        mainFrame.tagNN = new JCheckBoxMenuItem("Remove noun, singular or mass");
        mainFrame.tagNN.addActionListener(mainFrame);
        mainFrame.tagNNS = new JCheckBoxMenuItem("Remove noun plural");
        mainFrame.tagNNS.addActionListener(mainFrame);
        mainFrame.tagNP = new JCheckBoxMenuItem("Remove proper noun, singular");
        mainFrame.tagNP.addActionListener(mainFrame);
        mainFrame.tagNPS = new JCheckBoxMenuItem("Remove proper noun, plural");
        mainFrame.tagNPS.addActionListener(mainFrame);
        mainFrame.tagPDT = new JCheckBoxMenuItem("Remove predeterminer");
        mainFrame.tagPDT.addActionListener(mainFrame);
        mainFrame.tagPOS = new JCheckBoxMenuItem("Remove possessive ending");
        mainFrame.tagPOS.addActionListener(mainFrame);
        mainFrame.tagPP = new JCheckBoxMenuItem("Remove personal pronoun");
        mainFrame.tagPP.addActionListener(mainFrame);
        mainFrame.tagPP$ = new JCheckBoxMenuItem("Remove possessive pronoun");
        mainFrame.tagPP$.addActionListener(mainFrame);
        mainFrame.tagRB = new JCheckBoxMenuItem("Remove adverb");
        mainFrame.tagRB.addActionListener(mainFrame);
        mainFrame.tagRBR = new JCheckBoxMenuItem("Remove adverb, comparative");
        mainFrame.tagRBR.addActionListener(mainFrame);
        mainFrame.tagRBS = new JCheckBoxMenuItem("Remove adverb, superlative");
        mainFrame.tagRBS.addActionListener(mainFrame);
        mainFrame.tagRP = new JCheckBoxMenuItem("Remove particle");
        mainFrame.tagRP.addActionListener(mainFrame);
        mainFrame.tagSENT = new JCheckBoxMenuItem("Remove end punctuation");
        mainFrame.tagSENT.addActionListener(mainFrame);
        mainFrame.tagSYM = new JCheckBoxMenuItem("Remove symbol");
        mainFrame.tagSYM.addActionListener(mainFrame);
        mainFrame.tagTO = new JCheckBoxMenuItem("Remove to");
        mainFrame.tagTO.addActionListener(mainFrame);
        mainFrame.tagUH = new JCheckBoxMenuItem("Remove interjection");
        mainFrame.tagUH.addActionListener(mainFrame);
        mainFrame.tagVB = new JCheckBoxMenuItem("Remove verb be, base form");
        mainFrame.tagVB.addActionListener(mainFrame);
        mainFrame.tagVBD = new JCheckBoxMenuItem("Remove verb be, past");
        mainFrame.tagVBD.addActionListener(mainFrame);
        mainFrame.tagVBG = new JCheckBoxMenuItem("Remove verb be, gerund/participle");
        mainFrame.tagVBG.addActionListener(mainFrame);
        mainFrame.tagVBN = new JCheckBoxMenuItem("Remove verb be, past participle");
        mainFrame.tagVBN.addActionListener(mainFrame);
        mainFrame.tagVBZ = new JCheckBoxMenuItem("Remove verb be, pres, 3rd p. sing");
        mainFrame.tagVBZ.addActionListener(mainFrame);
        mainFrame.tagVBP = new JCheckBoxMenuItem("Remove verb be, pres, pres non-3rd p");
        mainFrame.tagVBP.addActionListener(mainFrame);
        mainFrame.tagVD = new JCheckBoxMenuItem("Remove verb do, base form");
        mainFrame.tagVD.addActionListener(mainFrame);
        mainFrame.tagVDD = new JCheckBoxMenuItem("Remove verb do, past");
        mainFrame.tagVDD.addActionListener(mainFrame);
        mainFrame.tagVDG = new JCheckBoxMenuItem("Remove verb do gerund/participle");
        mainFrame.tagVDG.addActionListener(mainFrame);
        mainFrame.tagVDN = new JCheckBoxMenuItem("Remove verb do, past participle");
        mainFrame.tagVDN.addActionListener(mainFrame);
        mainFrame.tagVDZ = new JCheckBoxMenuItem("Remove verb do, pres, 3rd per.sing");
        mainFrame.tagVDZ.addActionListener(mainFrame);
        mainFrame.tagVDP = new JCheckBoxMenuItem("Remove verb do, pres, non-3rd per.");
        mainFrame.tagVDP.addActionListener(mainFrame);
        mainFrame.tagVH = new JCheckBoxMenuItem("Remove verb have, base form");
        mainFrame.tagVH.addActionListener(mainFrame);
        mainFrame.tagVHD = new JCheckBoxMenuItem("Remove verb have, past");
        mainFrame.tagVHD.addActionListener(mainFrame);
        mainFrame.tagVHG = new JCheckBoxMenuItem("Remove verb have, gerund/participle");
        mainFrame.tagVHG.addActionListener(mainFrame);
        mainFrame.tagVHN = new JCheckBoxMenuItem("Remove verb have, past participle");
        mainFrame.tagVHN.addActionListener(mainFrame);
        mainFrame.tagVHZ = new JCheckBoxMenuItem("Remove verb have, pres 3rd per.sing");
        mainFrame.tagVHZ.addActionListener(mainFrame);
        mainFrame.tagVHP = new JCheckBoxMenuItem("Remove verb have, pres non-3rd per.");
        mainFrame.tagVHP.addActionListener(mainFrame);
        mainFrame.tagVV = new JCheckBoxMenuItem("Remove verb, base form");
        mainFrame.tagVV.addActionListener(mainFrame);
        mainFrame.tagVVD = new JCheckBoxMenuItem("Remove verb, past tense");
        mainFrame.tagVVD.addActionListener(mainFrame);
        mainFrame.tagVVG = new JCheckBoxMenuItem("Remove verb, gerund/participle\t");
        mainFrame.tagVVG.addActionListener(mainFrame);
        mainFrame.tagVVN = new JCheckBoxMenuItem("Remove verb, past participle");
        mainFrame.tagVVN.addActionListener(mainFrame);
        mainFrame.tagVVP = new JCheckBoxMenuItem("Remove verb, present, non-3rd p.");
        mainFrame.tagVVP.addActionListener(mainFrame);
        mainFrame.tagVVZ = new JCheckBoxMenuItem("Remove verb, present 3d p. sing.");
        mainFrame.tagVVZ.addActionListener(mainFrame);
        mainFrame.tagWDT = new JCheckBoxMenuItem("Remove wh-determiner");
        mainFrame.tagWDT.addActionListener(mainFrame);
        mainFrame.tagWP = new JCheckBoxMenuItem("Remove wh-pronoun");
        mainFrame.tagWP.addActionListener(mainFrame);
        mainFrame.tagWP$ = new JCheckBoxMenuItem("Remove possessive wh-pronoun");
        mainFrame.tagWP$.addActionListener(mainFrame);
        mainFrame.tagWRB = new JCheckBoxMenuItem("Remove wh-abverb");
        mainFrame.tagWRB.addActionListener(mainFrame);
        mainFrame.tagDoisPontos = new JCheckBoxMenuItem("Remove general joiner");
        mainFrame.tagDoisPontos.addActionListener(mainFrame);
        mainFrame.tag$ = new JCheckBoxMenuItem("Remove currency symbol");
        mainFrame.tag$.addActionListener(mainFrame);

		//criando os submenus para ingles (todas as tags gramaticais)
        menuAdjective = new JMenu("Adjectives");
		// menuTagger and the submenus are named without a mainFrame qualifier inside a static
		// method, so they are static fields shared by every frame. Each call adds another full set
		// of submenus to menuTagger and repoints the static submenu fields at the new ones.
		menuTagger.add(menuAdjective);
		// Every group follows the same layout: master item first, then a separator, then the
		// individual items in tag order.
		menuAdjective.add(mainFrame.removeAllSelectedTagsAdjectives);
		menuAdjective.addSeparator();
		menuAdjective.add(mainFrame.tagJJ);
		menuAdjective.add(mainFrame.tagJJR);
		menuAdjective.add(mainFrame.tagJJS);

		menuNoun = new JMenu("Noun");
		menuTagger.add(menuNoun);
		menuNoun.add(mainFrame.removeAllSelectedTagsNouns);
		menuNoun.addSeparator();
		menuNoun.add(mainFrame.tagNN);
		menuNoun.add(mainFrame.tagNNS);
		menuNoun.add(mainFrame.tagNP);
		menuNoun.add(mainFrame.tagNPS);

		menuPronoun = new JMenu("Pronoun");
		menuTagger.add(menuPronoun);
		menuPronoun.add(mainFrame.removeAllSelectedTagsPronouns);
		menuPronoun.addSeparator();
		menuPronoun.add(mainFrame.tagPP);
		menuPronoun.add(mainFrame.tagPP$);

		menuAdverb = new JMenu("Adverb");
		menuTagger.add(menuAdverb);
		menuAdverb.add(mainFrame.removeAllSelectedTagsAdverbs);
		menuAdverb.addSeparator();
		menuAdverb.add(mainFrame.tagRB);
		menuAdverb.add(mainFrame.tagRBR);
		menuAdverb.add(mainFrame.tagRBS);

		menuVerb = new JMenu("Verb");
		menuTagger.add(menuVerb);
		// The verb master sits directly in the Verb menu, above the four submenus, not inside any
		// of them. generateTagList lets this master override all four submenu masters.
		menuVerb.add(mainFrame.removeAllSelectedTagsVerbs);
		menuVerb.addSeparator();

		// The four submenus are created first and attached in a fixed order, Be, Do, Have, Others.
		// Each is filled afterwards; Swing shows items added to a submenu after it is attached.
		menuVerbBe = new JMenu("Verb Be");
		menuVerbDo = new JMenu("Verb Do");
		menuVerbHave = new JMenu("Verb Have");
		menuVerbOthers = new JMenu("Other Verbs");

		menuVerb.add(menuVerbBe);
		menuVerb.add(menuVerbDo);
		menuVerb.add(menuVerbHave);
		menuVerb.add(menuVerbOthers);
		menuVerbBe.add(mainFrame.removeAllSelectedTagsVerbsBe);
		menuVerbBe.addSeparator();
		menuVerbBe.add(mainFrame.tagVB);
		menuVerbBe.add(mainFrame.tagVBD);
		menuVerbBe.add(mainFrame.tagVBG);
		menuVerbBe.add(mainFrame.tagVBN);
		menuVerbBe.add(mainFrame.tagVBZ);
		menuVerbBe.add(mainFrame.tagVBP);

		menuVerbDo.add(mainFrame.removeAllSelectedTagsVerbsDo);
		menuVerbDo.addSeparator();
		menuVerbDo.add(mainFrame.tagVD);
		menuVerbDo.add(mainFrame.tagVDD);
		menuVerbDo.add(mainFrame.tagVDG);
		menuVerbDo.add(mainFrame.tagVDN);
		menuVerbDo.add(mainFrame.tagVDZ);
		menuVerbDo.add(mainFrame.tagVDP);

		menuVerbHave.add(mainFrame.removeAllSelectedTagsVerbsHave);
		menuVerbHave.addSeparator();
		menuVerbHave.add(mainFrame.tagVH);
		menuVerbHave.add(mainFrame.tagVHD);
		menuVerbHave.add(mainFrame.tagVHG);
		menuVerbHave.add(mainFrame.tagVHN);
		menuVerbHave.add(mainFrame.tagVHZ);
		menuVerbHave.add(mainFrame.tagVHP);

		menuVerbOthers.add(mainFrame.removeAllSelectedTagsVerbsOthers);
		menuVerbOthers.addSeparator();
		menuVerbOthers.add(mainFrame.tagVV);
		menuVerbOthers.add(mainFrame.tagVVD);
		menuVerbOthers.add(mainFrame.tagVVG);
		menuVerbOthers.add(mainFrame.tagVVN);
		menuVerbOthers.add(mainFrame.tagVVP);
		menuVerbOthers.add(mainFrame.tagVVZ);

		// The order in which items are added only sets their display order in the menu. It has no
		// effect on which tags generateTagList emits.
		menuWh = new JMenu("Wh");
		menuTagger.add(menuWh);
		menuWh.add(mainFrame.removeAllSelectedTagsWh);
		menuWh.addSeparator();
		menuWh.add(mainFrame.tagWDT);
		menuWh.add(mainFrame.tagWP);
		menuWh.add(mainFrame.tagWP$);
		menuWh.add(mainFrame.tagWRB);

		// The Others menu lists its items in a different order from doesItReturnToMenuOthers and
		// generateTagList. That is harmless, because both of those test membership field by field.
		menuOthers = new JMenu("Others");
		menuTagger.add(menuOthers);
		menuOthers.add(mainFrame.removeAllSelectedTagsOthers);
		menuOthers.addSeparator();
		menuOthers.add(mainFrame.tagDoisPontos);
		menuOthers.add(mainFrame.tag$);
		menuOthers.add(mainFrame.tagRP);
		menuOthers.add(mainFrame.tagSENT);
		menuOthers.add(mainFrame.tagSYM);
		menuOthers.add(mainFrame.tagTO);
		menuOthers.add(mainFrame.tagUH);
		menuOthers.add(mainFrame.tagPDT);
		menuOthers.add(mainFrame.tagPOS);
		menuOthers.add(mainFrame.tagLS);
		menuOthers.add(mainFrame.tagMD);
		menuOthers.add(mainFrame.tagCC);
		menuOthers.add(mainFrame.tagCD);
		menuOthers.add(mainFrame.tagDT);
		menuOthers.add(mainFrame.tagEX);
		menuOthers.add(mainFrame.tagFW);
		menuOthers.add(mainFrame.tagIN);
		menuOthers.add(mainFrame.tagINTHAT);
	}

	/**
	 * Create the items for the TreeTagger in Portuguese
	 * @param mainFrame
	 */
	public static void incluiSubMenuPt(MainFrame mainFrame) {

		// The Portuguese layout has no submenus. All thirteen items and their master go straight
		// under menuTagger, and each gets the frame as listener like the English items.
		mainFrame.removeTodosTagsPt = new JCheckBoxMenuItem("Remover todas as tags");
		mainFrame.removeTodosTagsPt.addActionListener(mainFrame);
		mainFrame.tagAdje = new JCheckBoxMenuItem("Remover Adjetivos");
		mainFrame.tagAdje.addActionListener(mainFrame);
		mainFrame.tagVebos = new JCheckBoxMenuItem("Remover Verbos");
		mainFrame.tagVebos.addActionListener(mainFrame);
		mainFrame.tagSubs = new JCheckBoxMenuItem("Remover Substantivos");
		mainFrame.tagSubs.addActionListener(mainFrame);
		mainFrame.tagAdverbio = new JCheckBoxMenuItem("Remover Advérbios");
		mainFrame.tagAdverbio.addActionListener(mainFrame);
		mainFrame.tagDeterminante = new JCheckBoxMenuItem("Remover Determinantes");
		mainFrame.tagDeterminante.addActionListener(mainFrame);
		mainFrame.tagCardinal = new JCheckBoxMenuItem("Remover Cardinais/Ordinais");
		mainFrame.tagCardinal.addActionListener(mainFrame);
		mainFrame.tagPronome = new JCheckBoxMenuItem("Remover Pronomes");
		mainFrame.tagPronome.addActionListener(mainFrame);
		mainFrame.tagPreposicao = new JCheckBoxMenuItem("Remover Preposições");
		mainFrame.tagPreposicao.addActionListener(mainFrame);
		mainFrame.tagInterjeicao = new JCheckBoxMenuItem("Remover Interjeições");
		mainFrame.tagInterjeicao.addActionListener(mainFrame);
		mainFrame.tagVirg = new JCheckBoxMenuItem("Remover separadores dentro da oração");
		mainFrame.tagVirg.addActionListener(mainFrame);
		mainFrame.tagSent = new JCheckBoxMenuItem("Remover separadores de orações");
		mainFrame.tagSent.addActionListener(mainFrame);
		mainFrame.tagPrepDet = new JCheckBoxMenuItem("Remover Preposição+Determinante");
		mainFrame.tagPrepDet.addActionListener(mainFrame);
		mainFrame.tagVP = new JCheckBoxMenuItem("Remover Verbo+Preposição");
		mainFrame.tagVP.addActionListener(mainFrame);

		// The master comes first with a separator after it. The individual items follow, with
		// nouns placed before verbs, which differs from their creation order.
		menuTagger.add(mainFrame.removeTodosTagsPt);
		menuTagger.addSeparator();
		menuTagger.add(mainFrame.tagAdje);
		menuTagger.add(mainFrame.tagSubs);
		menuTagger.add(mainFrame.tagVebos);
		menuTagger.add(mainFrame.tagAdverbio);
		menuTagger.add(mainFrame.tagDeterminante);
		menuTagger.add(mainFrame.tagCardinal);
		menuTagger.add(mainFrame.tagPronome);
		menuTagger.add(mainFrame.tagPreposicao);
		menuTagger.add(mainFrame.tagInterjeicao);
		menuTagger.add(mainFrame.tagVirg);
		menuTagger.add(mainFrame.tagSent);
		menuTagger.add(mainFrame.tagPrepDet);
		menuTagger.add(mainFrame.tagVP);
	}

	/**
	 * Extract the concepts with their Part-Of-Speech tags
	 * @param idioma
	 * @param strTexto
	 * @param conceitos
	 * @return ArrayList String with word and Part-Of-Speech tags
	 * @throws IOException
	 * @throws TreeTaggerException
	 */
	public static ArrayList<String[]> captureTagsFromText(int idioma, String strTexto, String conceitos) throws IOException, TreeTaggerException {
		// idioma 2 selects English; every other value, including 0 and negatives, is treated as
		// Portuguese. All four branches end in getOnlyConcepts, so the caller only ever receives
		// tagged words that appear in conceitos. IOException and TreeTaggerException from the
		// local tagger reach the caller unhandled.
		ArrayList<String[]> tags;
		//se a versão contém TreeTagger (versão full)
		if (Configuracoes.versaoFull) {
			//se o idioma é inglês
			if (idioma == 2) {
				// A new ExecutaTagger is built on every call. The second argument to tagger is
				// false for English here and true for Portuguese below; that flag is the only
				// difference between the two local branches.
				ExecutaTagger executaTagger = new ExecutaTagger();
				tags = executaTagger.tagger(strTexto, false);
				// retira repetições e deixa somente os conceitos finais em tags
				tags = getOnlyConcepts(tags, conceitos);
			//idioma é português
			} else {
				ExecutaTagger executaTagger = new ExecutaTagger();
				// Each returned String[] carries the word at index 0; getOnlyConcepts matches and
				// deduplicates on that index.
				tags = executaTagger.tagger(strTexto, true);
				// retira repetições e deixa somente os conceitos finais em tags
				tags = getOnlyConcepts(tags, conceitos);
			}
		//versão light não contém TreeTagger, solicita as tags a um servidor online
		} else {
			//idioma é inglês
			if (idioma == 2) {
				//recebe as tags via servidor web
				tags = new TreeTaggerServidor().getTagsIngles(strTexto, Configuracoes.SERVIDOR_TAGGER + "respostaIngles.php");
				// retira repetições e deixa somente os conceitos finais em tags
				tags = getOnlyConcepts(tags, conceitos);
			//versão light e idioma é em português
			} else {
				//recebe as tags via servidor web
				tags = new TreeTaggerServidor().getTagsPortugues(strTexto, Configuracoes.SERVIDOR_TAGGER + "respostaPortugues.php");
				// retira repetições e deixa somente os conceitos finais em tags
				tags = getOnlyConcepts(tags, conceitos);
			}
		}
		// When versaoFull is false, the list comes from TreeTaggerServidor, with a separate
		// service address for each language.
		return tags;
	}

	/**
	 * Removes duplicates from concepts and returns a concept and your tag
	 * @param tags
	 * @param conceitos
	 * @return ArrayList String with removed doubles and tags
	 */
	private static ArrayList<String[]> getOnlyConcepts(ArrayList<String[]> tags, String conceitos) {
		// Stage one keeps every tagged entry whose word equals one of the concept pieces. Stage
		// two drops repeated words.
		ArrayList<String[]> tagsDeRetorno = new ArrayList<String[]>();
		// "<>" is a literal separator for split, since neither character is special in a regex.
		// For example "casa<>azul<>rua" gives three pieces, and trailing empty pieces are dropped
		// by split.
		String[] conceitosSeparados = conceitos.split("<>");

		//tags contém o array conceito+tag, conceitos contém só os conceitos que queremos obter as tags
		for(int i = 0; i < tags.size(); i++) {
			for(int j = 0; j < conceitosSeparados.length; j++) {
				// The comparison is exact and case-sensitive, so "Casa" never matches "casa". Kept
				// entries are the same array objects that are in tags, not copies.
				if (tags.get(i)[0].equals(conceitosSeparados[j])) {
					tagsDeRetorno.add(tags.get(i));
				}
			}
		}

		// Deduplication goes by word alone, and the first entry for a word wins even if a later
		// one has another tag. For example, tagsDeRetorno [casa/NOM, azul/ADJ, casa/V] becomes
		// [casa/NOM, azul/ADJ].
		ArrayList<String[]> tagsSemRepeticao = new ArrayList<String[]>();
		// The flag lives outside the outer loop. It has to be reset when a duplicate was found,
		// otherwise every later word would also be skipped.
		boolean jaExiste = false;
		//para cada conceito verifica se ele está em tagsSemRepeticao, se não tiver ele é adicionado nessa lista
		for(int i = 0; i < tagsDeRetorno.size(); i++) {

			for(int j = 0; j < tagsSemRepeticao.size(); j++){
				// Linear scan over the kept list, so the pass is quadratic in the number of
				// matches; fine for the short concept lists it serves.
				if (tagsDeRetorno.get(i)[0].equals(tagsSemRepeticao.get(j)[0])) {
					jaExiste = true;
				}
			}
			if (!jaExiste) {
				tagsSemRepeticao.add(tagsDeRetorno.get(i));
			} else {
				// Reset point for the flag: the next outer iteration has to start from false.
				jaExiste = false;
			}
		}
		// Returns an empty list when no tagged word matched any concept; it never returns null.
		return tagsSemRepeticao;
	}

	/**
	 * Generate a list only if the tag is selected as true for retrieve the tags
	 * @param idioma
	 * @param mainFrame
	 * @return ArrayList String with the tags Part-Of-Speech selected
	 */
	public static ArrayList<String> generateTagList(int idioma, MainFrame mainFrame) {
		// The English branch needs incluiSubMenuIng, and the Portuguese branch needs
		// incluiSubMenuPt, to have run on this frame. Otherwise isSelected is called on a null
		// field. A checked group master adds all tags of the group and skips its individual items.
		// Example: nouns master checked plus tagJJR checked gives ["JJR", "NN", "NNS", "NP",
		// "NPS"].
		ArrayList<String> tagList = new ArrayList<String>();
		//se versão English
		if (idioma == 2) {
			//verifica adjetivos
			if (mainFrame.removeAllSelectedTagsAdjectives.isSelected()) {
				// Because this branch and the individual checks below exclude each other, a tag is
				// never added twice within one group.
				tagList.add("JJ");
				tagList.add("JJR");
				tagList.add("JJS");
			//caso o parent não está selecionado
			} else {
				// With the master unchecked, each item maps to exactly one tag string, and an
				// unchecked group adds nothing.
				if(mainFrame.tagJJ.isSelected())
					tagList.add("JJ");
				if(mainFrame.tagJJR.isSelected())
					tagList.add("JJR");
				if(mainFrame.tagJJS.isSelected())
					tagList.add("JJS");
			}
			//verifica substantivos
			if (mainFrame.removeAllSelectedTagsNouns.isSelected()) {
				tagList.add("NN");
				tagList.add("NNS");
				tagList.add("NP");
				tagList.add("NPS");
			} else {
				if(mainFrame.tagNN.isSelected())
					tagList.add("NN");
				if(mainFrame.tagNNS.isSelected())
					tagList.add("NNS");
				if(mainFrame.tagNP.isSelected())
					tagList.add("NP");
				if(mainFrame.tagNPS.isSelected())
					tagList.add("NPS");
			}
			//verifica pronomes
			if(mainFrame.removeAllSelectedTagsPronouns.isSelected()) {
				tagList.add("PP");
				tagList.add("PP$");
			} else {
				if(mainFrame.tagPP.isSelected())
					tagList.add("PP");
				if(mainFrame.tagPP$.isSelected())
					tagList.add("PP$");

			}
			//verifica adverbios
			if(mainFrame.removeAllSelectedTagsAdverbs.isSelected()) {
				tagList.add("RB");
				tagList.add("RBR");
				tagList.add("RBS");
			} else {
				if(mainFrame.tagRB.isSelected())
					tagList.add("RB");
				if(mainFrame.tagRBR.isSelected())
					tagList.add("RBR");
				if(mainFrame.tagRBS.isSelected())
					tagList.add("RBS");
			}
			//verifica verbos
			if(mainFrame.removeAllSelectedTagsVerbs.isSelected()) {
				// The top verb master adds all 24 verb tags. The four submenu masters and their
				// items are not read at all while it is checked.
				tagList.add("VB");
				tagList.add("VBD");
				tagList.add("VBG");
				tagList.add("VBN");
				tagList.add("VBZ");
				tagList.add("VBP");

				tagList.add("VD");
				tagList.add("VDD");
				tagList.add("VDG");
				tagList.add("VDN");
				tagList.add("VDZ");
				tagList.add("VDP");

				tagList.add("VH");
				tagList.add("VHD");
				tagList.add("VHG");
				tagList.add("VHN");
				tagList.add("VHZ");
				tagList.add("VHP");

				tagList.add("VV");
				tagList.add("VVD");
				tagList.add("VVG");
				tagList.add("VVN");
				tagList.add("VVP");
				tagList.add("VVZ");
			} else {
				// With the top master unchecked, each verb submenu is resolved on its own, in the
				// order do, be, have, others. Each submenu's master still overrides that submenu's
				// items.
				if (mainFrame.removeAllSelectedTagsVerbsDo.isSelected()) {
					tagList.add("VD");
					tagList.add("VDD");
					tagList.add("VDG");
					tagList.add("VDN");
					tagList.add("VDZ");
					tagList.add("VDP");
				} else {
					if(mainFrame.tagVD.isSelected())
						tagList.add("VD");
					if(mainFrame.tagVDD.isSelected())
						tagList.add("VDD");
					if(mainFrame.tagVDG.isSelected())
						tagList.add("VDG");
					if(mainFrame.tagVDN.isSelected())
						tagList.add("VDN");
					if(mainFrame.tagVDZ.isSelected())
						tagList.add("VDZ");
					if(mainFrame.tagVDP.isSelected())
						tagList.add("VDP");
				}
				if (mainFrame.removeAllSelectedTagsVerbsBe.isSelected()) {
					tagList.add("VB");
					tagList.add("VBD");
					tagList.add("VBG");
					tagList.add("VBN");
					tagList.add("VBZ");
					tagList.add("VBP");
				} else {
					// In this overload, each of the six be items maps to its own tag, VB through
					// VBP.
					if(mainFrame.tagVB.isSelected())
						tagList.add("VB");
					if(mainFrame.tagVBD.isSelected())
						tagList.add("VBD");
					if(mainFrame.tagVBG.isSelected())
						tagList.add("VBG");
					if(mainFrame.tagVBN.isSelected())
						tagList.add("VBN");
					if(mainFrame.tagVBZ.isSelected())
						tagList.add("VBZ");
					if(mainFrame.tagVBP.isSelected())
						tagList.add("VBP");
				}
				if (mainFrame.removeAllSelectedTagsVerbsHave.isSelected()) {
					tagList.add("VH");
					tagList.add("VHD");
					tagList.add("VHG");
					tagList.add("VHN");
					tagList.add("VHZ");
					tagList.add("VHP");
				} else {
					if(mainFrame.tagVH.isSelected())
						tagList.add("VH");
					if(mainFrame.tagVHD.isSelected())
						tagList.add("VHD");
					if(mainFrame.tagVHG.isSelected())
						tagList.add("VHG");
					if(mainFrame.tagVHN.isSelected())
						tagList.add("VHN");
					if(mainFrame.tagVHZ.isSelected())
						tagList.add("VHZ");
					if(mainFrame.tagVHP.isSelected())
						tagList.add("VHP");
				}
				if (mainFrame.removeAllSelectedTagsVerbsOthers.isSelected()) {
					tagList.add("VV");
					tagList.add("VVD");
					tagList.add("VVG");
					tagList.add("VVN");
					tagList.add("VVP");
					tagList.add("VVZ");
				} else {
					if(mainFrame.tagVV.isSelected())
						tagList.add("VV");
					if(mainFrame.tagVVD.isSelected())
						tagList.add("VVD");
					if(mainFrame.tagVVG.isSelected())
						tagList.add("VVG");
					if(mainFrame.tagVVN.isSelected())
						tagList.add("VVN");
					if(mainFrame.tagVVP.isSelected())
						tagList.add("VVP");
					if(mainFrame.tagVVZ.isSelected())
						tagList.add("VVZ");
				}
			}
			//verifica wh
			if(mainFrame.removeAllSelectedTagsWh.isSelected()) {
				tagList.add("WDT");
				tagList.add("WP");
				tagList.add("WP$");
				tagList.add("WRB");
			} else {
				// Here the single items add WP$ before WP, while the master adds WP before WP$.
				// That order does not matter to anything that only tests whether a tag is in the
				// list.
				if(mainFrame.tagWDT.isSelected())
					tagList.add("WDT");
				if(mainFrame.tagWP$.isSelected())
					tagList.add("WP$");
				if(mainFrame.tagWP.isSelected())
					tagList.add("WP");
				if(mainFrame.tagWRB.isSelected())
					tagList.add("WRB");
			}
			//verifica outros
			if(mainFrame.removeAllSelectedTagsOthers.isSelected()) {
				// ":" and "$" come from tagDoisPontos and tag$, and "IN/that" comes from
				// tagINTHAT. These are the tag strings as written, not the field names.
				tagList.add(":");
				tagList.add("$");
				tagList.add("RP");
				tagList.add("SENT");
				tagList.add("SYM");
				tagList.add("TO");
				tagList.add("UH");
				tagList.add("PDT");
				tagList.add("POS");
				tagList.add("LS");
				tagList.add("MD");
				tagList.add("CC");
				tagList.add("CD");
				tagList.add("DT");
				tagList.add("EX");
				tagList.add("FW");
				tagList.add("IN");
				tagList.add("IN/that");
			} else {
				if(mainFrame.tagCC.isSelected())
					tagList.add("CC");
				if(mainFrame.tagCD.isSelected())
					tagList.add("CD");
				if(mainFrame.tagDT.isSelected())
					tagList.add("DT");
				if(mainFrame.tagEX.isSelected())
					tagList.add("EX");
				if(mainFrame.tagFW.isSelected())
					tagList.add("FW");
				if(mainFrame.tagIN.isSelected())
					tagList.add("IN");
				if(mainFrame.tagINTHAT.isSelected())
					tagList.add("IN/that");
				if(mainFrame.tagLS.isSelected())
					tagList.add("LS");
				if(mainFrame.tagMD.isSelected())
					tagList.add("MD");
				if(mainFrame.tagPDT.isSelected())
					tagList.add("PDT");
				if(mainFrame.tagPOS.isSelected())
					tagList.add("POS");
				if(mainFrame.tagRP.isSelected())
					tagList.add("RP");
				if(mainFrame.tagSENT.isSelected())
					tagList.add("SENT");
				if(mainFrame.tagSYM.isSelected())
					tagList.add("SYM");
				if(mainFrame.tagTO.isSelected())
					tagList.add("TO");
				if(mainFrame.tagUH.isSelected())
					tagList.add("UH");
				// tagDoisPontos emits ":" and tag$ emits "$", the same strings the master branch
				// adds.
				if(mainFrame.tagDoisPontos.isSelected())
					tagList.add(":");
				if(mainFrame.tag$.isSelected())
					tagList.add("$");
			}
		//caso o idioma seja Português
		} else {
			//se selecionar todas as tags
			if (mainFrame.removeTodosTagsPt.isSelected()) {
				// Portuguese mapping used by both branches: tagSubs gives "NOM", tagPronome "P",
				// tagVebos "V", tagInterjeicao "I", tagVirg "VIRG", tagPrepDet "PREP+DET" and
				// tagVP "V+P".
				tagList.add("ADJ");
				tagList.add("ADV");
				tagList.add("DET");
				tagList.add("CARD");
				tagList.add("NOM");
				tagList.add("P");
				tagList.add("PREP");
				tagList.add("V");
				tagList.add("I");
				tagList.add("VIRG");
				tagList.add("SENT");
				tagList.add("PREP+DET");
				tagList.add("V+P");
			//para a tag selec. individualmente, adiciona na lista
			} else {
				// Each checked Portuguese item adds its one tag; if none is checked, the list is
				// empty.
				if (mainFrame.tagAdje.isSelected())
					tagList.add("ADJ");
				if (mainFrame.tagAdverbio.isSelected())
					tagList.add("ADV");
				if (mainFrame.tagDeterminante.isSelected())
					tagList.add("DET");
				if (mainFrame.tagCardinal.isSelected())
					tagList.add("CARD");
				if (mainFrame.tagSubs.isSelected())
					tagList.add("NOM");
				if (mainFrame.tagPronome.isSelected())
					tagList.add("P");
				if (mainFrame.tagPreposicao.isSelected())
					tagList.add("PREP");
				if (mainFrame.tagVebos.isSelected())
					tagList.add("V");
				if (mainFrame.tagInterjeicao.isSelected())
					tagList.add("I");
				if (mainFrame.tagVirg.isSelected())
					tagList.add("VIRG");
				if (mainFrame.tagSent.isSelected())
					tagList.add("SENT");
				if (mainFrame.tagPrepDet.isSelected())
					tagList.add("PREP+DET");
				if (mainFrame.tagVP.isSelected())
					tagList.add("V+P");
			}
		}
		// The list may be empty. Its order follows this method's branch order, not the menu order.
		return tagList;
	}

	/**
	 * Generate a list only if the tag is selected as true for retrieve the tags in the Web class
	 * @param idioma
	 * @param web
	 * @return ArrayList String with the tags Part-Of-Speech selected
	 */
	public static ArrayList<String> generateTagList(int idioma, Web web) {
		// Same selection rules as the MainFrame overload, but reading Web's own checkbox fields.
		// Web must therefore expose fields with the same names, created before this call. A change
		// to the tag mapping has to be made in both overloads.
		ArrayList<String> tagList = new ArrayList<String>();
		//versão English
		if (idioma == 2) {
			//verifica adjetivos
			if (web.removeAllSelectedTagsAdjectives.isSelected()) {
				tagList.add("JJ");
				tagList.add("JJR");
				tagList.add("JJS");
			//caso o parent não está Selecionado
			} else {
				if(web.tagJJ.isSelected())
					tagList.add("JJ");
				if(web.tagJJR.isSelected())
					tagList.add("JJR");
				if(web.tagJJS.isSelected())
					tagList.add("JJS");
			}
			//verifica substantivos
			if (web.removeAllSelectedTagsNouns.isSelected()) {
				tagList.add("NN");
				tagList.add("NNS");
				tagList.add("NP");
				tagList.add("NPS");
			} else {
				if(web.tagNN.isSelected())
					tagList.add("NN");
				if(web.tagNNS.isSelected())
					tagList.add("NNS");
				if(web.tagNP.isSelected())
					tagList.add("NP");
				if(web.tagNPS.isSelected())
					tagList.add("NPS");
			}
			//verifica pronomes
			if(web.removeAllSelectedTagsPronouns.isSelected()) {
				tagList.add("PP");
				tagList.add("PP$");
			} else {
				if(web.tagPP.isSelected())
					tagList.add("PP");
				if(web.tagPP$.isSelected())
					tagList.add("PP$");

			}
			//verifica adverbios
			if(web.removeAllSelectedTagsAdverbs.isSelected()) {
				tagList.add("RB");
				tagList.add("RBR");
				tagList.add("RBS");
			} else {
				if(web.tagRB.isSelected())
					tagList.add("RB");
				if(web.tagRBR.isSelected())
					tagList.add("RBR");
				if(web.tagRBS.isSelected())
					tagList.add("RBS");
			}
			//verifica verbos
			if(web.removeAllSelectedTagsVerbs.isSelected()) {
				tagList.add("VB");
				tagList.add("VBD");
				tagList.add("VBG");
				tagList.add("VBN");
				tagList.add("VBZ");
				tagList.add("VBP");

				tagList.add("VD");
				tagList.add("VDD");
				tagList.add("VDG");
				tagList.add("VDN");
				tagList.add("VDZ");
				tagList.add("VDP");

				tagList.add("VH");
				tagList.add("VHD");
				tagList.add("VHG");
				tagList.add("VHN");
				tagList.add("VHZ");
				tagList.add("VHP");

				tagList.add("VV");
				tagList.add("VVD");
				tagList.add("VVG");
				tagList.add("VVN");
				tagList.add("VVP");
				tagList.add("VVZ");
			} else {
				if (web.removeAllSelectedTagsVerbsDo.isSelected()) {
					tagList.add("VD");
					tagList.add("VDD");
					tagList.add("VDG");
					tagList.add("VDN");
					tagList.add("VDZ");
					tagList.add("VDP");
				} else {
					if(web.tagVD.isSelected())
						tagList.add("VD");
					if(web.tagVDD.isSelected())
						tagList.add("VDD");
					if(web.tagVDG.isSelected())
						tagList.add("VDG");
					if(web.tagVDN.isSelected())
						tagList.add("VDN");
					if(web.tagVDZ.isSelected())
						tagList.add("VDZ");
					if(web.tagVDP.isSelected())
						tagList.add("VDP");
				}
				if (web.removeAllSelectedTagsVerbsBe.isSelected()) {
					tagList.add("VB");
					tagList.add("VBD");
					tagList.add("VBG");
					tagList.add("VBN");
					tagList.add("VBZ");
					tagList.add("VBP");
				} else {
					// Each of the six be items maps to its own tag, as in the MainFrame overload.
					if(web.tagVB.isSelected())
						tagList.add("VB");
					if(web.tagVBD.isSelected())
						tagList.add("VBD");
					if(web.tagVBG.isSelected())
						tagList.add("VBG");
					if(web.tagVBN.isSelected())
						tagList.add("VBN");
					if(web.tagVBZ.isSelected())
						tagList.add("VBZ");
					if(web.tagVBP.isSelected())
						tagList.add("VBP");
				}
				if (web.removeAllSelectedTagsVerbsHave.isSelected()) {
					tagList.add("VH");
					tagList.add("VHD");
					tagList.add("VHG");
					tagList.add("VHN");
					tagList.add("VHZ");
					tagList.add("VHP");
				} else {
					if(web.tagVH.isSelected())
						tagList.add("VH");
					if(web.tagVHD.isSelected())
						tagList.add("VHD");
					if(web.tagVHG.isSelected())
						tagList.add("VHG");
					if(web.tagVHN.isSelected())
						tagList.add("VHN");
					if(web.tagVHZ.isSelected())
						tagList.add("VHZ");
					if(web.tagVHP.isSelected())
						tagList.add("VHP");
				}
				if (web.removeAllSelectedTagsVerbsOthers.isSelected()) {
					tagList.add("VV");
					tagList.add("VVD");
					tagList.add("VVG");
					tagList.add("VVN");
					tagList.add("VVP");
					tagList.add("VVZ");
				} else {
					if(web.tagVV.isSelected())
						tagList.add("VV");
					if(web.tagVVD.isSelected())
						tagList.add("VVD");
					if(web.tagVVG.isSelected())
						tagList.add("VVG");
					if(web.tagVVN.isSelected())
						tagList.add("VVN");
					if(web.tagVVP.isSelected())
						tagList.add("VVP");
					if(web.tagVVZ.isSelected())
						tagList.add("VVZ");
				}
			}
			//verifica wh
			if(web.removeAllSelectedTagsWh.isSelected()) {
				tagList.add("WDT");
				tagList.add("WP");
				tagList.add("WP$");
				tagList.add("WRB");
			} else {
				if(web.tagWDT.isSelected())
					tagList.add("WDT");
				// As in the other overload, single wh items add WP$ before WP.
				if(web.tagWP$.isSelected())
					tagList.add("WP$");
				if(web.tagWP.isSelected())
					tagList.add("WP");
				if(web.tagWRB.isSelected())
					tagList.add("WRB");
			}
			//verifica outros
			if(web.removeAllSelectedTagsOthers.isSelected()) {
				// The same eighteen strings, in the same order, as the MainFrame overload's master
				// branch.
				tagList.add(":");
				tagList.add("$");
				tagList.add("RP");
				tagList.add("SENT");
				tagList.add("SYM");
				tagList.add("TO");
				tagList.add("UH");
				tagList.add("PDT");
				tagList.add("POS");
				tagList.add("LS");
				tagList.add("MD");
				tagList.add("CC");
				tagList.add("CD");
				tagList.add("DT");
				tagList.add("EX");
				tagList.add("FW");
				tagList.add("IN");
				tagList.add("IN/that");
			} else {
				if(web.tagCC.isSelected())
					tagList.add("CC");
				if(web.tagCD.isSelected())
					tagList.add("CD");
				if(web.tagDT.isSelected())
					tagList.add("DT");
				if(web.tagEX.isSelected())
					tagList.add("EX");
				if(web.tagFW.isSelected())
					tagList.add("FW");
				if(web.tagIN.isSelected())
					tagList.add("IN");
				if(web.tagINTHAT.isSelected())
					tagList.add("IN/that");
				if(web.tagLS.isSelected())
					tagList.add("LS");
				if(web.tagMD.isSelected())
					tagList.add("MD");
				if(web.tagPDT.isSelected())
					tagList.add("PDT");
				if(web.tagPOS.isSelected())
					tagList.add("POS");
				if(web.tagRP.isSelected())
					tagList.add("RP");
				if(web.tagSENT.isSelected())
					tagList.add("SENT");
				if(web.tagSYM.isSelected())
					tagList.add("SYM");
				if(web.tagTO.isSelected())
					tagList.add("TO");
				if(web.tagUH.isSelected())
					tagList.add("UH");
				if(web.tagDoisPontos.isSelected())
					tagList.add(":");
				if(web.tag$.isSelected())
					tagList.add("$");
			}
		//caso o idioma seja Português
		} else {
			//caso a seleção tenha sido todas
			if (web.removeTodosTagsPt.isSelected()) {
				// All thirteen Portuguese tags, in the same order as the MainFrame overload.
				tagList.add("ADJ");
				tagList.add("ADV");
				tagList.add("DET");
				tagList.add("CARD");
				tagList.add("NOM");
				tagList.add("P");
				tagList.add("PREP");
				tagList.add("V");
				tagList.add("I");
				tagList.add("VIRG");
				tagList.add("SENT");
				tagList.add("PREP+DET");
				tagList.add("V+P");
			//para o caso de ter tags selecionadas caso marcador seja true. adiciona tags em tagList
			} else {
				// Each checked item adds one tag, with the same field-to-tag mapping as the
				// MainFrame overload.
				if (web.tagAdje.isSelected())
					tagList.add("ADJ");
				if (web.tagAdverbio.isSelected())
					tagList.add("ADV");
				if (web.tagDeterminante.isSelected())
					tagList.add("DET");
				if (web.tagCardinal.isSelected())
					tagList.add("CARD");
				if (web.tagSubs.isSelected())
					tagList.add("NOM");
				if (web.tagPronome.isSelected())
					tagList.add("P");
				if (web.tagPreposicao.isSelected())
					tagList.add("PREP");
				if (web.tagVebos.isSelected())
					tagList.add("V");
				if (web.tagInterjeicao.isSelected())
					tagList.add("I");
				if (web.tagVirg.isSelected())
					tagList.add("VIRG");
				if (web.tagSent.isSelected())
					tagList.add("SENT");
				if (web.tagPrepDet.isSelected())
					tagList.add("PREP+DET");
				if (web.tagVP.isSelected())
					tagList.add("V+P");
			}
		}
		// An empty list means nothing in the chosen language was checked.
		return tagList;
	}

	/**
	 * Get the English synonyms of a word, from WordNet in the full version or from a web server otherwise.
	 * @param dict
	 * @param conceito
	 * @return ArrayList String with synonyms of the parent word.
	 */
	public static ArrayList<String> getSynonyms(IDictionary dict, String conceito) {
		// dict is read only in the full branch. The other branch sends the word to a remote
		// thesaurus service and never touches dict.
		ArrayList<String> listaSinonimos;
		// versaoFull chooses the source: local WordNet through WordNetMIT, or the remote
		// ThesaurusInglesServidor.
		if (Configuracoes.versaoFull) {
			//WordNetMIT acessa o Dictionary e recupera os sinônimos
			listaSinonimos = new WordNetMIT().getSynonyms(dict, conceito);
		} else {
			// recebe os sinônimos via servidor web
			listaSinonimos = new ThesaurusInglesServidor().ThesaurusIngles(conceito, Configuracoes.SERVIDOR_TAGGER + "respostaThesaurus.php");
		}
		// getLessFrequencySynonyms treats a null result as "no synonyms" and skips the word.
		return listaSinonimos;
	}

	/**
	 * Gets the synonyms with lower frequency
	 * @param idioma
	 * @param gerenciador
	 * @param conceitos
	 * @return ArrayList String with less synonyms frequency
	 */
	public static ArrayList<String> getLessFrequencySynonyms(int idioma, Gerenciador gerenciador, String conceitos) {
		// Pairs each concept with any other concept that is one of its synonyms and adds one word
		// of each pair, chosen by the counts in gerenciador's base. Portuguese (idioma not 2)
		// reads a thesaurus file and compares getOcorrencias. English opens a WordNet dictionary
		// and compares getFrequencia.
		ArrayList<String> lessFrequencySynonyms = new ArrayList<String>();
		ArrayList<String> synonyms;
		// Holds the count of the concept currently at index i; the count of the candidate at k is
		// read fresh for each comparison.
		float frequencia = 0;
		// Index i here is also used as the index into gerenciador.getBase(). The base must list
		// the concepts in this same order and hold at least as many entries, or get throws
		// IndexOutOfBoundsException.
		String[] ListaDeConceitos = conceitos.split("<>");
		String path = "";
		// diretório atual
		try {
			// Resolves the working directory. If that fails, a message is printed and path stays
			// empty, so it becomes just separator, "Thesaurus", separator.
			path = new File(".").getCanonicalPath();
		} catch (IOException e1) {
			System.out.println("Erro ao ler o Thesaurus!");
			e1.printStackTrace();
		}
		// Both branches read from this Thesaurus folder: Portuguese its Thesaurus.txt, English its
		// WordNet "dict" folder.
		path += File.separator + "Thesaurus" + File.separator;
		//idioma Portugues
		if (idioma != 2) {
			//thesaurus é o arquivo txt com as palavras e seus sinônimos, na pasta Thesaurus
			Thesaurus thesaurus = new Thesaurus(path + "Thesaurus.txt");
			//para cada palavra, recupera os sinonimos da palavra e adiciona em synonyms
			for (int i = 0; i < ListaDeConceitos.length; i++) {
				// The isEmpty call below assumes procuraSinonimo never returns null.
				synonyms = thesaurus.procuraSinonimo(ListaDeConceitos[i]);
				//se a palavra tiver sinônimo (ex: amor -> amar)
				if (!synonyms.isEmpty()) {
					// Read once per concept that has synonyms, from the entry at the same index i.
					frequencia = gerenciador.getBase().get(i).getOcorrencias();
					//para cada sinonimo da palavra em geral
					for (int j = 0; j < synonyms.size(); j++) {
						//verifica todas as palavras ListaDeConceitos, compara se alguma corresponde com alguma palavra do synonyms,
						//se for, verifica se é a palavra registrada em ListaDeConceitos[i]
						for (int k = 0; k < ListaDeConceitos.length; k++) {
							// A match needs a synonym equal to another concept k with a different
							// word from concept i. Example: placa with 3 occurrences, placas with
							// 7, and placas a synonym of placa: i=placa, k=placas, 3<7 adds
							// "placa".
							if (ListaDeConceitos[k].equals(synonyms.get(j)) & !ListaDeConceitos[i].equals(ListaDeConceitos[k])) {//ignora o próprio conceito i
										// se a frequencia é menor que frequencia[k] da palavra com sinônimo em synonyms
										if (frequencia < gerenciador.getBase().get(k).getOcorrencias())//placa x placas
											lessFrequencySynonyms.add(ListaDeConceitos[i]);
										else if (frequencia > gerenciador.getBase().get(k).getOcorrencias())//placas y placa
											lessFrequencySynonyms.add(ListaDeConceitos[k]);

							}
						}
					}
				}
			}
			// The Portuguese result is returned here; the list may be empty, and repeats are not
			// removed.
			return lessFrequencySynonyms;
		//idioma English
		} else {
			// Gives working directory + "Thesaurus" + separator + "dict" as the WordNet data
			// folder.
			path += "dict";
			try {
				//dicionário
				URL url = new URL ("file", null, path);
				IDictionary dict;
				dict = new Dictionary(url);
				// The dictionary has to be opened before getSynonyms can query it in the full
				// version. A failure here goes to the IOException handler below, and an empty list
				// is returned.
				dict.open();
				//para cada palavra, recupera os sinonimos da palavra e adiciona em synonyms
				for (int i = 0; i < ListaDeConceitos.length; i++) {
					// In the light version, each concept costs one request to the remote
					// thesaurus, even though the local dictionary was opened.
					synonyms = getSynonyms(dict, ListaDeConceitos[i]);
					//synonyms tem os sinônimos da palavra atual
					if (synonyms != null) {
						// The English branch compares getFrequencia, where the Portuguese one uses
						// getOcorrencias; index alignment with the base is assumed in the same
						// way.
						frequencia = gerenciador.getBase().get(i).getFrequencia();
						for (int j = 0; j < synonyms.size(); j++) {
							//verifica todas as palavras ListaDeConceitos, compara se alguma corresponde com alguma palavra do synonyms, se for, verifica se é a palavra registrada em ListaDeConceitos[i]
							for (int k = 0; k < ListaDeConceitos.length; k++) {
								// Same match test as the Portuguese branch: concept k must equal
								// synonym j and differ from concept i.
								if (ListaDeConceitos[k].equals(synonyms.get(j)) & !ListaDeConceitos[i].equals(ListaDeConceitos[k])) {
									// Here concept i is added when its frequency is lower than
									// that of concept k. Otherwise, ties included, concept k is
									// added, so every matched pair adds exactly one word.
									if (frequencia < gerenciador.getBase().get(k).getFrequencia()) {
										lessFrequencySynonyms.add(ListaDeConceitos[i]);
									}
									else
										lessFrequencySynonyms.add(ListaDeConceitos[k]);
								}
							}
						}
					}
				}
				dict.close();
			} catch (MalformedURLException e) {
				// MalformedURLException is a subclass of IOException, so its handler has to come
				// first. The compiler rejects the reverse order as unreachable.
				System.out.println("Erro na definição da URL do WordNet");
			} catch (IOException e) {
				// An IOException stops the loop; only a message and stack trace are printed.
				System.out.println("Erro de IO");
				e.printStackTrace();
			}
			// Returns what was gathered before any failure; the list may hold repeats and is never
			// null.
			return lessFrequencySynonyms;
		}
	}

	/**
	 * The part-of-speech filter during mining, shared by MainFrame and Web: every concept of the
	 * manager's base that is tagged in the text with one of the tags leaves the base. Nothing is
	 * tagged when the list is empty.
	 * @param idioma
	 * @param tags
	 * @param texto
	 * @param gerenciador
	 * @return ArrayList String with the concepts removed
	 */
	public static ArrayList<String> removeConceitosComTags(int idioma, ArrayList<String> tags, String texto, Gerenciador gerenciador) {
		ArrayList<String> removidos = new ArrayList<String>();
		if (tags.isEmpty())
			return removidos;
		try {
			for (String[] tag : captureTagsFromText(idioma, texto, juntaConceitos(gerenciador))) {
				if (tags.contains(tag[1])) {
					removidos.add(tag[0]);
					gerenciador.removeConceito(tag[0]);
				}
			}
		} catch (IOException | TreeTaggerException e) {
			e.printStackTrace();
			if (idioma == 2)
				JOptionPane.showMessageDialog(null, "ERROR WHILE TAGGING THE TEXT: " + e.getMessage(), ".:: TREETAGGER ::.", JOptionPane.ERROR_MESSAGE);
			else
				JOptionPane.showMessageDialog(null, "ERRO AO ETIQUETAR O TEXTO: " + e.getMessage(), ".:: TREETAGGER ::.", JOptionPane.ERROR_MESSAGE);
		}
		return removidos;
	}

	/**
	 * The thesaurus during mining: of two concepts of the manager's base that are synonyms, the
	 * less frequent leaves the base. Nothing is compared when the base is empty.
	 * @param idioma
	 * @param gerenciador
	 * @return ArrayList String with the concepts removed
	 */
	public static ArrayList<String> removeSinonimosMenosFrequentes(int idioma, Gerenciador gerenciador) {
		if (gerenciador.getBase().size() == 0)
			return new ArrayList<String>();
		ArrayList<String> removidos = getLessFrequencySynonyms(idioma, gerenciador, juntaConceitos(gerenciador));
		for (String conceito : removidos)
			gerenciador.removeConceito(conceito);
		return removidos;
	}

	/**
	 * The concepts of the manager's base, in base order, joined by "<>" as the helpers above take
	 * them.
	 */
	private static String juntaConceitos(Gerenciador gerenciador) {
		return String.join("<>", gerenciador.getBase().getStrTokens());
	}
}
