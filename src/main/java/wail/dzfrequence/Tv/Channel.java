/*
 * Plain data holder for one TV channel: a logo drawable name, a display name, a website, a type
 * and five satellite frequency strings, each with a getter and a setter.
 */
package wail.dzfrequence.Tv;

public class Channel {

    /**
     * All nine fields are visible to the package and start as null; the adapters copy them into
     * intent extras, and TvOpen shows "/" for a null type, website or frequency.
     */
    String logo,name,website,nilesat,hotbird,astra,eutelsat,yahsat,type;

    //setter & getters

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNilesat() {
        return this.nilesat;
    }

    public void setNilesat(String nilesat) {
        this.nilesat = nilesat;
    }

    public String getHotbird() {
        return this.hotbird;
    }

    public void setHotbird(String hotbird) {
        this.hotbird = hotbird;
    }

    public String getEutelsat() {
        return this.eutelsat;
    }

    public void setEutelsat(String eutelsat) {
        this.eutelsat = eutelsat;
    }

    public String getAstra() {
        return this.astra;
    }

    /**
     * Setters store the value as given, with no checks, so null or empty strings pass straight
     * through.
     */
    public void setAstra(String s) {
        this.astra = s;
    }

    public String getYahsat() {
        return this.yahsat;
    }

    public void setYahsat(String s) {
        this.yahsat = s;
    }
}
