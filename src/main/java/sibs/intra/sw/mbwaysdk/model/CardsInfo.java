/*
 * Pairs a card list with an identifier string, both set once by the constructor; the list is
 * stored as passed.
 */
package sibs.intra.sw.mbwaysdk.model;

import java.util.List;

import sibs.intra.sw.mbwaysdk.implementation.services.model.CardObject;

public class CardsInfo {
    List<CardObject> cards;
    String ida;

    public CardsInfo(List<CardObject> cards, String ida) {
        this.cards = cards;
        this.ida = ida;
    }

    public List<CardObject> getCards() {
        return cards;
    }

    public String getIda() {
        return ida;
    }
}
