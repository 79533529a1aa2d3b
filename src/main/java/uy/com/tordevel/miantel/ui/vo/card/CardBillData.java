/*
 * Holds an icon reference and two display strings for a bill card. All three are final, set once
 * in the constructor and only read afterwards.
 */
package uy.com.tordevel.miantel.ui.vo.card;

public class CardBillData {

    private final int icon;
    private final String textInfo;
    private final String textDate;

    public CardBillData(int icon, String textInfo, String textDate){
        this.icon = icon;
        this.textInfo = textInfo;
        this.textDate = textDate;
    }

    public int getIcon() {
        return icon;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public String getTextDate() {
        return textDate;
    }

}
