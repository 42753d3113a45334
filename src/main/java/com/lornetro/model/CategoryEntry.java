package com.lornetro.model;

/**
 * One category of the index: id, English name and translated (Urdu) name.
 */
public class CategoryEntry {
    private int id;
    private String name;
    private String translatedName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }
}
