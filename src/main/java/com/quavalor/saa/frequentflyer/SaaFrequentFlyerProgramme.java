package com.quavalor.saa.frequentflyer;

/**
 * A frequent flyer programme of res/raw/frequent_flyer.json: the airline's two-letter code and
 * the programme's name.
 */
public class SaaFrequentFlyerProgramme {

    private String airlineCode;
    private String name;

    public SaaFrequentFlyerProgramme(String airlineCode, String name) {
        this.airlineCode = airlineCode;
        this.name = name;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getName() {
        return name;
    }
}
