// Stand-in for the licensed ADR PDF reader (com.tornemex.adr): the reader's settings, licence key included.
package com.tornemex.adr;

/**
 * Settings of the reader: its licence key, whether it keeps the reading preferences, its design.
 */
public class ADRSetupParameter {

    String licenceKey;
    boolean savePreference;
    private ADRDesignParameter designParameter = new ADRDesignParameter();

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public void setSavePreference(boolean savePreference) {
        this.savePreference = savePreference;
    }

    public ADRDesignParameter getDesignParameter() {
        return designParameter;
    }

    public void setDesignParameter(ADRDesignParameter designParameter) {
        this.designParameter = designParameter;
    }
}
