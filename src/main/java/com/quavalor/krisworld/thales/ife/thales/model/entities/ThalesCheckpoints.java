/*
 * Gson model holding one field, the cmi of the checkpointed item, read from and written to the
 * JSON key "cmi".
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A continue-watching checkpoint of the preferences manifest.
 */
public class ThalesCheckpoints implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }
}
