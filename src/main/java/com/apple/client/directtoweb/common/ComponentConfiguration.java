/*
 * Keeps a component's settings in one string-keyed Hashtable, with typed getters and setters for a
 * few known keys layered over takeValueForKey and valueForKey. Storing null removes the key, so a
 * setting is either present or absent. Archiving writes the whole table under one key, and
 * decoding replaces it.
 */
package com.apple.client.directtoweb.common;

import java.util.Hashtable;
import java.util.Vector;

/** A ComponentConfiguration object is the internal representation of a Component, i.e.
the object that hold all the Attributes of a Component. It can be archived with a
D2WKeyValueArchiver.
*/
public class ComponentConfiguration implements D2WKeyValueArchiving {

    /**
     * Only DataKey names an archive entry; the other constants index settings inside _data.
     */
    private static final String DataKey             = "data";
    private static final String ComponentNameKey    = "componentName";
    private static final String ChoicesKey          = "choices";
    private static final String BoldKey             = "bold";
    private static final String ItalicKey           = "italic";
    private static final String ColorKey            = "color";
    private static final String KeyWhenRelationshipKey = "keyWhenRelationship";


    /**
     * A Hashtable rejects null values, which is why takeValueForKey removes the key instead of
     * storing null.
     */
    private Hashtable _data = new Hashtable(16);

    /**
     * This returns the live table, so changes made through it skip the null-removal rule.
     */
    protected Hashtable data() {
        return _data;
    }

    /**
     * For example, setBold("true") then setBold(null) leaves no BoldKey entry, and bold() returns
     * null.
     */
    public final void takeValueForKey(Object value, String key) {
        if (value != null)
            _data.put(key, value);
        else _data.remove(key);
    }

    public final Object valueForKey(String key) {
        return _data.get(key);    
    }

    public final void setBold(String newValue) {
        takeValueForKey(newValue, BoldKey);
    }
    /**
     * The cast throws ClassCastException if a non-String was stored under this key through
     * takeValueForKey.
     */
    public final String bold() {
        return (String)_data.get(BoldKey);
    }

    public final void setItalic(String newValue) {
        takeValueForKey(newValue, ItalicKey);
    }
    public final String italic() {
        return (String)_data.get(ItalicKey);
    }

    public final void setColor(String newValue) {
        takeValueForKey(newValue, ColorKey);
    }
    public final String color() {
        return (String)_data.get(ColorKey);
    }

    public final void setComponentName(String newValue) {
	takeValueForKey(newValue, ComponentNameKey);
    }
    public final String componentName() {
	return (String)_data.get(ComponentNameKey);
    }

    public final void setKeyWhenRelationship(String newValue) {
	takeValueForKey(newValue, KeyWhenRelationshipKey);
    }
    public final String keyWhenRelationship() {
	return (String)_data.get(KeyWhenRelationshipKey);
    }

    public final void setChoices(Vector newValue) {
	takeValueForKey(newValue, ChoicesKey);
    }
    public final Vector choices() {
	return (Vector)_data.get(ChoicesKey);
    }
  
    /**
     * The archiver copies the table recursively, turning Integer values into Strings, and throws
     * IllegalArgumentException on other unsupported value types.
     */
    public final void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver){
	archiver.encodeObjectForKey(_data, DataKey);
    };
    
    /**
     * The decoded table replaces the current one outright, discarding any settings made before.
     */
    public final void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver unarchiver){
	_data = (Hashtable)unarchiver.decodeObjectForKey(DataKey);
    };
    
}
