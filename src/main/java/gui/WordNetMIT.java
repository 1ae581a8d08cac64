package gui;

import java.util.ArrayList;

import edu.mit.jwi.IDictionary;
import edu.mit.jwi.item.IIndexWord;
import edu.mit.jwi.item.IWord;
import edu.mit.jwi.item.IWordID;
import edu.mit.jwi.item.POS;

/**
 * Sinônimos em inglês da versão full: o WordNet, lido pelo JWI.
 */
public class WordNetMIT {

	/**
	 * @return os lemas de todos os synsets da palavra (sublinhados como espaços), sem a própria
	 *         palavra e sem repetições
	 */
	public ArrayList<String> getSynonyms(IDictionary dict, String palavra) {
		ArrayList<String> sinonimos = new ArrayList<String>();
		for (POS pos : POS.values()) {
			IIndexWord indice = dict.getIndexWord(palavra, pos);
			if (indice == null) {
				continue;
			}
			for (IWordID id : indice.getWordIDs()) {
				for (IWord palavraSynset : dict.getWord(id).getSynset().getWords()) {
					String lema = palavraSynset.getLemma().replace('_', ' ');
					if (!lema.equals(palavra) && !sinonimos.contains(lema)) {
						sinonimos.add(lema);
					}
				}
			}
		}
		return sinonimos;
	}
}
