package wail.dzfrequence.radio;

public class RadioStation {
    /**
     * Despite the names, nameAr holds the Latin-script name ("Radio Oran") and nameFr the Arabic
     * one; the seed rows and the radio_item views use them that way.
     */
    String nameAr;
    String nameFr;
    /**
     * The frequency is kept as text and shown unchanged, with " MHz" appended when bound.
     */
    String frequence;

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public String getFrequency() {
        return frequence;
    }

    public void setFrequency(String frequence) {
        this.frequence = frequence;
    }
}
