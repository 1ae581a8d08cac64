/*
 * Builds the check-box items of a tagger menu on a shared Web instance and tells, for an event
 * source, which group of those items it belongs to. The two builder methods create the items for
 * one language each, make the web the action listener of every item, and place them in menus:
 * English items go into nested submenus by word class, Portuguese items go in a flat list in
 * menuTagger. The predicate methods compare a given object with the item fields on the web by
 * equals and return true on a match. The predicates depend on the builders having run first,
 * because the fields they compare are assigned only there. The builders also need menuTagger to
 * exist already.
 */
package gui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * Extending Web lets these static methods name Web's static menu fields, such as menuTagger and
 * menuAdjective, without a qualifier. Every method here is static and works on the Web instance
 * passed in, never on an instance of this class.
 */
public class TreeTaggerFunctionsWeb extends Web{
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuTagger(Web web, Object obj){
				
		// Covers only the fourteen Portuguese items made by incluiSubMenuPt. If that builder has
		// not run, these fields are still null, and obj.equals(null) returns false for an ordinary
		// object, so the method returns false. A null obj throws NullPointerException on the first
		// call. Example: a click on web.tagVP matches the last test and returns true.
		if(obj.equals(web.removeTodosTagsPt) || obj.equals(web.tagAdje) || obj.equals(web.tagVebos) || obj.equals(web.tagSubs)
				|| obj.equals(web.tagAdverbio) || obj.equals(web.tagDeterminante) || obj.equals(web.tagCardinal) || obj.equals(web.tagPronome)
				|| obj.equals(web.tagPreposicao) || obj.equals(web.tagInterjeicao) || obj.equals(web.tagVirg) || obj.equals(web.tagSent)
				|| obj.equals(web.tagPrepDet) || obj.equals(web.tagVP))
			return true;
		else return false;		
	} 
	
	/**get the screen according to its object (English Adjectives)*/
	public static boolean doesItReturnToMenuAdjective(Web web, Object obj){
		
		// The set is the adjectives remove-all item plus tagJJ, tagJJR and tagJJS, which are
		// exactly the four items that incluiSubMenuIng puts into menuAdjective. A source from any
		// other menu returns false.
		if(obj.equals(web.removeAllSelectedTagsAdjectives) || obj.equals(web.tagJJ) || obj.equals(web.tagJJR)
				|| obj.equals(web.tagJJS))
			return true;
		else return false;		
	} 
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuNoun(Web web, Object obj){
		
		// Matches the five items placed in menuNoun: the remove-all item and tagNN, tagNNS, tagNP
		// and tagNPS.
		if(obj.equals(web.removeAllSelectedTagsNouns) || obj.equals(web.tagNN) || obj.equals(web.tagNNS) || obj.equals(web.tagNP)
				|| obj.equals(web.tagNPS))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuPronoun(Web web, Object obj){
		
		// Matches the three items of menuPronoun: the remove-all item, tagPP and tagPP$.
		if(obj.equals(web.removeAllSelectedTagsPronouns) || obj.equals(web.tagPP) || obj.equals(web.tagPP$))
			return true;
		else return false;
	}

	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuVerb(Web web, Object obj){
		
		// Only the verbs remove-all item is tested here. The individual verb tags sit in the Be,
		// Do, Have and Other Verbs submenus, and the four predicates below cover them. So a click
		// on tagVB returns false here and true in doesItReturnToMenuVerbBe.
		if(obj.equals(web.removeAllSelectedTagsVerbs))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuAdverb(Web web, Object obj){
		
		// Matches the adverbs remove-all item plus tagRB, tagRBR and tagRBS, the same four items
		// added to menuAdverb.
		if(obj.equals(web.removeAllSelectedTagsAdverbs) || obj.equals(web.tagRB) || obj.equals(web.tagRBR)
				|| obj.equals(web.tagRBS))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuVerbBe(Web web, Object obj){
		
		// Seven items: the be remove-all item and the six tagVB* items. This is the same set that
		// menuVerbBe receives.
		if(obj.equals(web.removeAllSelectedTagsVerbsBe) || obj.equals(web.tagVB) || obj.equals(web.tagVBD) || obj.equals(web.tagVBG)
				|| obj.equals(web.tagVBN) || obj.equals(web.tagVBZ) || obj.equals(web.tagVBP))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuVerbDo(Web web, Object obj){
		
		// Seven items: the do remove-all item and the six tagVD* items, matching menuVerbDo.
		if(obj.equals(web.removeAllSelectedTagsVerbsDo) || obj.equals(web.tagVD) || obj.equals(web.tagVDD) || obj.equals(web.tagVDG)
				|| obj.equals(web.tagVDN) || obj.equals(web.tagVDZ) || obj.equals(web.tagVDP))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuVerbHave(Web web, Object obj){
		
		// Seven items: the have remove-all item and the six tagVH* items, matching menuVerbHave.
		if(obj.equals(web.removeAllSelectedTagsVerbsHave) || obj.equals(web.tagVH) || obj.equals(web.tagVHD) || obj.equals(web.tagVHG)
				|| obj.equals(web.tagVHN) || obj.equals(web.tagVHZ) || obj.equals(web.tagVHP))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuVerbOthers(Web web, Object obj){
		
		// Seven items: the remove-all item for other verbs and the six tagVV* items, matching
		// menuVerbOthers.
		if(obj.equals(web.removeAllSelectedTagsVerbsOthers) || obj.equals(web.tagVV) || obj.equals(web.tagVVD) || obj.equals(web.tagVVG)
				|| obj.equals(web.tagVVN) || obj.equals(web.tagVVZ) || obj.equals(web.tagVVP))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuWh(Web web, Object obj){
		
		// Matches the wh remove-all item and tagWDT, tagWP, tagWP$ and tagWRB, the five items of
		// menuWh.
		if(obj.equals(web.removeAllSelectedTagsWh) || obj.equals(web.tagWDT) || obj.equals(web.tagWP) || obj.equals(web.tagWP$)
				|| obj.equals(web.tagWRB))
			return true;
		else return false;
	}
	
	/**get the screen according to its object*/
	public static boolean doesItReturnToMenuOthers(Web web, Object obj){
				
		// Tests the remove-all item plus eighteen single tags. These are the same eighteen that
		// menuOthers receives, although the add calls there list them in a different order.
		if(obj.equals(web.removeAllSelectedTagsOthers) || obj.equals(web.tagDoisPontos) || obj.equals(web.tag$) || obj.equals(web.tagSENT)
				|| obj.equals(web.tagSYM) || obj.equals(web.tagRP) || obj.equals(web.tagCC) || obj.equals(web.tagCD) || obj.equals(web.tagDT)
				|| obj.equals(web.tagEX) || obj.equals(web.tagFW) || obj.equals(web.tagIN) || obj.equals(web.tagINTHAT) || obj.equals(web.tagLS)
				|| obj.equals(web.tagMD) || obj.equals(web.tagPDT) || obj.equals(web.tagPOS) || obj.equals(web.tagTO) || obj.equals(web.tagUH))
			return true;
		else return false;
	}
	
	/**screen Tagger (English)*/
	public static void incluiSubMenuIng(Web web){
		
		// First phase: every item is created before any menu is built. Passing web to
		// addActionListener means a click on any item calls the web's actionPerformed, where the
		// predicates above can sort the source. The remove-all items of the eleven groups come
		// first.
		web.removeAllSelectedTagsAdjectives = new JCheckBoxMenuItem("Remove all tags of adjectives");
		web.removeAllSelectedTagsAdjectives.addActionListener(web);
		web.removeAllSelectedTagsNouns = new JCheckBoxMenuItem("Remove all tags of Nouns");
		web.removeAllSelectedTagsNouns.addActionListener(web);
		web.removeAllSelectedTagsPronouns = new JCheckBoxMenuItem("Remove all tags of pronouns");
		web.removeAllSelectedTagsPronouns.addActionListener(web);
		web.removeAllSelectedTagsAdverbs = new JCheckBoxMenuItem("Remove all tags of adverbs");
		web.removeAllSelectedTagsAdverbs.addActionListener(web);
		web.removeAllSelectedTagsVerbs = new JCheckBoxMenuItem("Remove all tags of verbs");
		web.removeAllSelectedTagsVerbs.addActionListener(web);
		web.removeAllSelectedTagsVerbsBe = new JCheckBoxMenuItem("Remove all tags of verbs be");
		web.removeAllSelectedTagsVerbsBe.addActionListener(web);
		web.removeAllSelectedTagsVerbsDo = new JCheckBoxMenuItem("Remove all tagsof verbs do");
		web.removeAllSelectedTagsVerbsDo.addActionListener(web);
		web.removeAllSelectedTagsVerbsHave = new JCheckBoxMenuItem("Remove all tags of verbs have");
		web.removeAllSelectedTagsVerbsHave.addActionListener(web);
		web.removeAllSelectedTagsVerbsOthers = new JCheckBoxMenuItem("Remove all tags of regular verbs");
		web.removeAllSelectedTagsVerbsOthers.addActionListener(web);
		web.removeAllSelectedTagsWh = new JCheckBoxMenuItem("Remove all tags of wh");
		web.removeAllSelectedTagsWh.addActionListener(web);
		web.removeAllSelectedTagsOthers = new JCheckBoxMenuItem("Remove all tags");
		web.removeAllSelectedTagsOthers.addActionListener(web);
		
		// Single-tag items, one per English tag. Each one is a JCheckBoxMenuItem, so a click
		// toggles its selected state as well as firing the action. Swing does not link these items
		// to the group remove-all items, so any link between them is up to the listener.
		web.tagCC = new JCheckBoxMenuItem("Remove coordinating conjunction");
		web.tagCC.addActionListener(web);
		web.tagCD = new JCheckBoxMenuItem("Remove cardinal number");
		web.tagCD.addActionListener(web);
		web.tagDT = new JCheckBoxMenuItem("Remove determiner");
		web.tagDT.addActionListener(web);
		web.tagEX = new JCheckBoxMenuItem("Remove existential there");
		web.tagEX.addActionListener(web);
		web.tagFW = new JCheckBoxMenuItem("Remove foreign word");
		web.tagFW.addActionListener(web);
		web.tagIN = new JCheckBoxMenuItem("Remove preposition/subord. conj.");
		web.tagIN.addActionListener(web);
		web.tagINTHAT = new JCheckBoxMenuItem("Remove complementizer");
		web.tagINTHAT.addActionListener(web);
		web.tagJJ = new JCheckBoxMenuItem("Remove adjective");
		web.tagJJ.addActionListener(web);		
		web.tagJJR = new JCheckBoxMenuItem("Remove adjective, comparative");
		web.tagJJR.addActionListener(web);
		web.tagJJS = new JCheckBoxMenuItem("Remove adjective, superlative");
		web.tagJJS.addActionListener(web);
		web.tagLS = new JCheckBoxMenuItem("Remove list marker");
		web.tagLS.addActionListener(web);
		web.tagMD = new JCheckBoxMenuItem("Remove modal");
		web.tagMD.addActionListener(web);
		web.tagNN = new JCheckBoxMenuItem("Remove noun, singular or mass");
		web.tagNN.addActionListener(web);
		web.tagNNS = new JCheckBoxMenuItem("Remove noun plural");
		web.tagNNS.addActionListener(web);
		web.tagNP = new JCheckBoxMenuItem("Remove proper noun, singular");
		web.tagNP.addActionListener(web);
		web.tagNPS = new JCheckBoxMenuItem("Remove proper noun, plural");
		web.tagNPS.addActionListener(web);
		web.tagPDT = new JCheckBoxMenuItem("Remove predeterminer");
		web.tagPDT.addActionListener(web);
		web.tagPOS = new JCheckBoxMenuItem("Remove possessive ending");
		web.tagPOS.addActionListener(web);
		web.tagPP = new JCheckBoxMenuItem("Remove personal pronoun");
		web.tagPP.addActionListener(web);
		web.tagPP$ = new JCheckBoxMenuItem("Remove possessive pronoun");
		web.tagPP$.addActionListener(web);
		web.tagRB = new JCheckBoxMenuItem("Remove adverb");
		web.tagRB.addActionListener(web);
		web.tagRBR = new JCheckBoxMenuItem("Remove adverb, comparative");
		web.tagRBR.addActionListener(web);
		web.tagRBS = new JCheckBoxMenuItem("Remove adverb, superlative");
		web.tagRBS.addActionListener(web);
		web.tagRP = new JCheckBoxMenuItem("Remove particle");
		web.tagRP.addActionListener(web);
		web.tagSENT = new JCheckBoxMenuItem("Remove end punctuation");
		web.tagSENT.addActionListener(web);
		web.tagSYM = new JCheckBoxMenuItem("Remove symbol");
		web.tagSYM.addActionListener(web);
		web.tagTO = new JCheckBoxMenuItem("Remove to");
		web.tagTO.addActionListener(web);
		web.tagUH = new JCheckBoxMenuItem("Remove interjection");
		web.tagUH.addActionListener(web);
		web.tagVB = new JCheckBoxMenuItem("Remove verb be, base form");
		web.tagVB.addActionListener(web);
		web.tagVBD = new JCheckBoxMenuItem("Remove verb be, past");
		web.tagVBD.addActionListener(web);
		web.tagVBG = new JCheckBoxMenuItem("Remove verb be, gerund/participle");
		web.tagVBG.addActionListener(web);
		web.tagVBN = new JCheckBoxMenuItem("Remove verb be, past participle");
		web.tagVBN.addActionListener(web);
		web.tagVBZ = new JCheckBoxMenuItem("Remove verb be, pres, 3rd p. sing");
		web.tagVBZ.addActionListener(web);
		web.tagVBP = new JCheckBoxMenuItem("Remove verb be, pres, pres non-3rd p");
		web.tagVBP.addActionListener(web);
		web.tagVD = new JCheckBoxMenuItem("Remove verb do, base form");
		web.tagVD.addActionListener(web);
		web.tagVDD = new JCheckBoxMenuItem("Remove verb do, past");
		web.tagVDD.addActionListener(web);
		web.tagVDG = new JCheckBoxMenuItem("Remove verb do gerund/participle");
		web.tagVDG.addActionListener(web);
		web.tagVDN = new JCheckBoxMenuItem("Remove verb do, past participle");
		web.tagVDN.addActionListener(web);
		web.tagVDZ = new JCheckBoxMenuItem("Remove verb do, pres, 3rd per.sing");
		web.tagVDZ.addActionListener(web);
		web.tagVDP = new JCheckBoxMenuItem("Remove verb do, pres, non-3rd per.");
		web.tagVDP.addActionListener(web);
		web.tagVH = new JCheckBoxMenuItem("Remove verb have, base form");
		web.tagVH.addActionListener(web);
		web.tagVHD = new JCheckBoxMenuItem("Remove verb have, past");
		web.tagVHD.addActionListener(web);
		web.tagVHG = new JCheckBoxMenuItem("Remove verb have, gerund/participle");
		web.tagVHG.addActionListener(web);
		web.tagVHN = new JCheckBoxMenuItem("Remove verb have, past participle");
		web.tagVHN.addActionListener(web);
		web.tagVHZ = new JCheckBoxMenuItem("Remove verb have, pres 3rd per.sing");
		web.tagVHZ.addActionListener(web);
		web.tagVHP = new JCheckBoxMenuItem("Remove verb have, pres non-3rd per.");
		web.tagVHP.addActionListener(web);
		web.tagVV = new JCheckBoxMenuItem("Remove verb, base form");
		web.tagVV.addActionListener(web);
		web.tagVVD = new JCheckBoxMenuItem("Remove verb, past tense");
		web.tagVVD.addActionListener(web);
		web.tagVVG = new JCheckBoxMenuItem("Remove verb, gerund/participle\t");
		web.tagVVG.addActionListener(web);
		web.tagVVN = new JCheckBoxMenuItem("Remove verb, past participle");
		web.tagVVN.addActionListener(web);
		web.tagVVP = new JCheckBoxMenuItem("Remove verb, present, non-3rd p.");
		web.tagVVP.addActionListener(web);
		web.tagVVZ = new JCheckBoxMenuItem("Remove verb, present 3d p. sing.");
		web.tagVVZ.addActionListener(web);
		web.tagWDT = new JCheckBoxMenuItem("Remove wh-determiner");
		web.tagWDT.addActionListener(web);
		web.tagWP = new JCheckBoxMenuItem("Remove wh-pronoun");
		web.tagWP.addActionListener(web);
		web.tagWP$ = new JCheckBoxMenuItem("Remove possessive wh-pronoun");
		web.tagWP$.addActionListener(web);
		web.tagWRB = new JCheckBoxMenuItem("Remove wh-abverb");
		web.tagWRB.addActionListener(web);
		web.tagDoisPontos = new JCheckBoxMenuItem("Remove general joiner");
		web.tagDoisPontos.addActionListener(web);
		web.tag$ = new JCheckBoxMenuItem("Remove currency symbol");
		web.tag$.addActionListener(web);
		
		// Second phase: the submenus are built and filled. Each group follows the same pattern:
		// the remove-all item, then a separator, then the single items, and the order of the add
		// calls is the order shown on screen. The menu references go into static fields shared by
		// all Web instances, so running this method again replaces those references and adds a
		// second set of submenus to menuTagger.
		menuAdjective = new JMenu("Adjectives");
		menuTagger.add(menuAdjective);
		menuAdjective.add(web.removeAllSelectedTagsAdjectives);
		menuAdjective.addSeparator();
		menuAdjective.add(web.tagJJ);
		menuAdjective.add(web.tagJJR);
		menuAdjective.add(web.tagJJS);
	
		// Same pattern for nouns: the remove-all item, a separator, then the four noun tags.
		menuNoun = new JMenu("Noun");
		menuTagger.add(menuNoun);
		menuNoun.add(web.removeAllSelectedTagsNouns);
		menuNoun.addSeparator();
		menuNoun.add(web.tagNN);
		menuNoun.add(web.tagNNS);
		menuNoun.add(web.tagNP);
		menuNoun.add(web.tagNPS);
		
		menuPronoun = new JMenu("Pronoun");
		menuTagger.add(menuPronoun);
		menuPronoun.add(web.removeAllSelectedTagsPronouns);
		menuPronoun.addSeparator();
		menuPronoun.add(web.tagPP);
		menuPronoun.add(web.tagPP$);
	
		// Same pattern for adverbs: the remove-all item, a separator, then the three adverb tags.
		menuAdverb = new JMenu("Adverb");
		menuTagger.add(menuAdverb);
		menuAdverb.add(web.removeAllSelectedTagsAdverbs);
		menuAdverb.addSeparator();
		menuAdverb.add(web.tagRB);
		menuAdverb.add(web.tagRBR);
		menuAdverb.add(web.tagRBS);
		
		// The Verb menu holds its own remove-all item and a separator, then four nested submenus
		// instead of single items. This makes the verb entries two levels deep under menuTagger.
		menuVerb = new JMenu("Verb");
		menuTagger.add(menuVerb);
		menuVerb.add(web.removeAllSelectedTagsVerbs);
		menuVerb.addSeparator();
		// The four nested verb menus are created and attached before they are filled. This order
		// works because a JMenu can take new items after it has been added to its parent.
		menuVerbBe = new JMenu("Verb Be");
		menuVerbDo = new JMenu("Verb Do");
		menuVerbHave = new JMenu("Verb Have");
		menuVerbOthers = new JMenu("Other Verbs");
		menuVerb.add(menuVerbBe);
		menuVerb.add(menuVerbDo);
		menuVerb.add(menuVerbHave);
		menuVerb.add(menuVerbOthers);
		
		// Each nested verb menu gets its group's remove-all item, a separator, and six tags. For
		// the verbs in the Other Verbs menu, tagVVP is added before tagVVZ, which differs from the
		// Be, Do and Have menus, where the Z tag comes first.
		menuVerbBe.add(web.removeAllSelectedTagsVerbsBe);
		menuVerbBe.addSeparator();
		menuVerbBe.add(web.tagVB);
		menuVerbBe.add(web.tagVBD);
		menuVerbBe.add(web.tagVBG);
		menuVerbBe.add(web.tagVBN);
		menuVerbBe.add(web.tagVBZ);
		menuVerbBe.add(web.tagVBP);
		menuVerbDo.add(web.removeAllSelectedTagsVerbsDo);
		menuVerbDo.addSeparator();
		menuVerbDo.add(web.tagVD);
		menuVerbDo.add(web.tagVDD);
		menuVerbDo.add(web.tagVDG);
		menuVerbDo.add(web.tagVDN);
		menuVerbDo.add(web.tagVDZ);
		menuVerbDo.add(web.tagVDP);
		menuVerbHave.add(web.removeAllSelectedTagsVerbsHave);
		menuVerbHave.addSeparator();
		menuVerbHave.add(web.tagVH);
		menuVerbHave.add(web.tagVHD);
		menuVerbHave.add(web.tagVHG);
		menuVerbHave.add(web.tagVHN);
		menuVerbHave.add(web.tagVHZ);
		menuVerbHave.add(web.tagVHP);
		menuVerbOthers.add(web.removeAllSelectedTagsVerbsOthers);
		menuVerbOthers.addSeparator();
		menuVerbOthers.add(web.tagVV);
		menuVerbOthers.add(web.tagVVD);
		menuVerbOthers.add(web.tagVVG);
		menuVerbOthers.add(web.tagVVN);
		menuVerbOthers.add(web.tagVVP);
		menuVerbOthers.add(web.tagVVZ);
		
		// Same pattern for wh words: the remove-all item, a separator, then the four wh tags.
		menuWh = new JMenu("Wh");
		menuTagger.add(menuWh);
		menuWh.add(web.removeAllSelectedTagsWh);
		menuWh.addSeparator();
		menuWh.add(web.tagWDT);
		menuWh.add(web.tagWP);
		menuWh.add(web.tagWP$);
		menuWh.add(web.tagWRB);
		
		// The remaining eighteen tags that fit no word class above go here, after the remove-all
		// item and a separator.
		menuOthers = new JMenu("Others");
		menuTagger.add(menuOthers);
		menuOthers.add(web.removeAllSelectedTagsOthers);
		menuOthers.addSeparator();
		menuOthers.add(web.tagDoisPontos);
		menuOthers.add(web.tag$);
		menuOthers.add(web.tagRP);
		menuOthers.add(web.tagSENT);
		menuOthers.add(web.tagSYM);
		menuOthers.add(web.tagTO);
		menuOthers.add(web.tagUH);
		menuOthers.add(web.tagPDT);
		menuOthers.add(web.tagPOS);
		menuOthers.add(web.tagLS);
		menuOthers.add(web.tagMD);
		menuOthers.add(web.tagCC);
		menuOthers.add(web.tagCD);
		menuOthers.add(web.tagDT);
		menuOthers.add(web.tagEX);
		menuOthers.add(web.tagFW);
		menuOthers.add(web.tagIN);
		menuOthers.add(web.tagINTHAT);
	}
	
	/**Tagger Screen (Portuguese)*/
	public static void incluiSubMenuPt(Web web){
		// Creates the fourteen Portuguese items. As in the English builder, the web is made the
		// action listener of each item. Nothing here touches the English fields, so after this
		// method alone the English predicates see null fields and return false.
		web.removeTodosTagsPt = new JCheckBoxMenuItem("Remover todas as tags");
		web.removeTodosTagsPt.addActionListener(web);
		web.tagAdje = new JCheckBoxMenuItem("Remover Adjetivos");
		web.tagAdje.addActionListener(web);
		web.tagVebos = new JCheckBoxMenuItem("Remover Verbos");
		web.tagVebos.addActionListener(web);
		web.tagSubs = new JCheckBoxMenuItem("Remover Substantivos");
		web.tagSubs.addActionListener(web);
		web.tagAdverbio = new JCheckBoxMenuItem("Remover Advérbios");
		web.tagAdverbio.addActionListener(web);
		web.tagDeterminante = new JCheckBoxMenuItem("Remover Determinantes");
		web.tagDeterminante.addActionListener(web);
		web.tagCardinal = new JCheckBoxMenuItem("Remover Cardinais/Ordinais");
		web.tagCardinal.addActionListener(web);
		web.tagPronome = new JCheckBoxMenuItem("Remover Pronomes");
		web.tagPronome.addActionListener(web);
		web.tagPreposicao = new JCheckBoxMenuItem("Remover Preposições");
		web.tagPreposicao.addActionListener(web);
		web.tagInterjeicao = new JCheckBoxMenuItem("Remover Interjeições");
		web.tagInterjeicao.addActionListener(web);
		web.tagVirg = new JCheckBoxMenuItem("Remover separadores dentro da oração");
		web.tagVirg.addActionListener(web);
		web.tagSent = new JCheckBoxMenuItem("Remover separadores de orações");
		web.tagSent.addActionListener(web);
		web.tagPrepDet = new JCheckBoxMenuItem("Remover Preposição+Determinante");
		web.tagPrepDet.addActionListener(web);
		web.tagVP = new JCheckBoxMenuItem("Remover Verbo+Preposição");
		web.tagVP.addActionListener(web);

		// The Portuguese items go straight into menuTagger with no submenus. There is one
		// separator, after the remove-all item. The on-screen order differs from the creation
		// order: tagSubs is added before tagVebos.
		menuTagger.add(web.removeTodosTagsPt);
		menuTagger.addSeparator();
		menuTagger.add(web.tagAdje);
		menuTagger.add(web.tagSubs);
		menuTagger.add(web.tagVebos);
		menuTagger.add(web.tagAdverbio);
		menuTagger.add(web.tagDeterminante);
		menuTagger.add(web.tagCardinal);
		menuTagger.add(web.tagPronome);
		menuTagger.add(web.tagPreposicao);
		menuTagger.add(web.tagInterjeicao);
		menuTagger.add(web.tagVirg);
		menuTagger.add(web.tagSent);

		// The two combined-tag items are added last, directly after tagSent, with no separator
		// between them.
		menuTagger.add(web.tagPrepDet);
		menuTagger.add(web.tagVP);
	}
}
