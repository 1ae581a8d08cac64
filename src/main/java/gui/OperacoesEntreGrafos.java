/*
 * Set operations on Base collections, matched by each element's lexeme: union, intersection and
 * difference, each returning a separate Base.
 */
package gui;

import minerador.Base;

public class OperacoesEntreGrafos {

    
    // Uniao
    public static Base uniao(Base baseUm, Base baseDois) {
    	Base novaBase = new Base();
        int i;        
        for (i = 0; i < baseUm.size(); i++) {
            novaBase.add(baseUm.get(i));
        }        
        for (i = 0; i < baseDois.size(); i++) {
            // contains gives -1 for an absent lexeme, so a baseDois element is added only when
            // new; on a shared lexeme the baseUm element is kept.
            if (novaBase.contains(baseDois.get(i).getLexema()) == -1) {
                novaBase.add(baseDois.get(i));
            }
        }

        return novaBase;
    }

     // Interceccao
    public static Base interceccao(Base baseUm, Base baseDois) {
        Base novaBase = new Base();
        int i;
        for (i = 0; i < baseDois.size(); i++) {
            // Keeps the baseDois element for each lexeme that is also in baseUm.
            if (baseUm.contains(baseDois.get(i).getLexema()) != -1) {
                novaBase.add(baseDois.get(i));
            }
        }
        return novaBase;
    }

    // Diferenca
    public static Base diferenca(Base baseUm, Base baseDois) {
        // Starts from a clone of baseUm and removes each lexeme that also occurs in baseDois.
        Base novaBase = baseUm.clonar();
        int i;
        for (i = 0; i < baseDois.size(); i++) {
            if (novaBase.contains(baseDois.get(i).getLexema()) != -1) {
                novaBase.remove(baseDois.get(i).getLexema());
            }
        }
        return novaBase;
    }
}
