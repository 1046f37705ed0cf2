/*
 * Holds a list of UICardInfo entries, which setCards stores as given, without copying.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.List;

public class CardSynchRequest1 {

    public void setCards(List<UICardInfo> value) {
        this.cards = value;
    }

    protected List<UICardInfo> cards;
}
