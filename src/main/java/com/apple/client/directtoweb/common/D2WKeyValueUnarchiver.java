package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * You use a D2WKeyValueUnarchiver to read back the objects that a
 * D2WKeyValueArchiver encoded. It is initialized with the archiver's
 * key-value mapping (see D2WKeyValueArchiver.dictionary()).
 * A mapping that holds an interchangeClass entry is decoded as a new instance
 * of that class, which reads its own keys in decodeWithD2WKeyValueUnarchiver().
 */
public class D2WKeyValueUnarchiver {

/** The mapping that decodeObjectForKey reads. It is swapped to the nested
    mapping while a nested archiving object decodes itself. */
    private Hashtable _currentDictionary = null;

/**
 * Creates a D2WKeyValueUnarchiver that reads dictionary.
 */
    public D2WKeyValueUnarchiver(Hashtable dictionary) {
        super();
        _currentDictionary = dictionary;
    }

/**
 * Decodes the object stored under key, or returns null if key is absent.
 * Strings come back as they are; Vectors and Hashtables come back as new
 * containers of their decoded values.
 */
    public Object decodeObjectForKey(String key) {
        return _decodeObject(_currentDictionary.get(key));
    }

    // **  Private Methods **
    //
    private Object _decodeObject(Object object) {
        if (object == null || object instanceof String) {
            return object;
        }
        else if (object instanceof Vector) {
            Vector vectorToDecode = (Vector)object;
            Vector newVector = new Vector(vectorToDecode.size());
            for (int i = 0; i < vectorToDecode.size(); i++) {
                newVector.addElement(_decodeObject(vectorToDecode.elementAt(i)));
            }
            return newVector;
        }

        Hashtable hashtableToDecode = (Hashtable)object;
        if (hashtableToDecode.containsKey(D2WKeyValueArchiver.InterchangeClassKey)) {
            return _decodeKeyValueArchiving(hashtableToDecode);
        }
        Hashtable newHashtable = new Hashtable(hashtableToDecode.size());
        Enumeration e = hashtableToDecode.keys();
        while (e.hasMoreElements()) {
            Object key = e.nextElement();
            newHashtable.put(key, _decodeObject(hashtableToDecode.get(key)));
        }
        return newHashtable;
    }

/**
 * Helper function for _decodeObject().
 */
    private D2WKeyValueArchiving _decodeKeyValueArchiving(Hashtable dictionary) {
        String interchangeClassName = (String)dictionary.get(D2WKeyValueArchiver.InterchangeClassKey);
        D2WKeyValueArchiving object = null;

        try {
            object = (D2WKeyValueArchiving)Class.forName(interchangeClassName).getConstructor().newInstance();
        } catch (Exception exception) {
            throw (new IllegalArgumentException(
                "Found class that cannot be instantiated when unarchiving: "
                + interchangeClassName ));
        }

        // As in the archiver, the caller's mapping is restored once the object has read its keys.
        Hashtable savedDictionary = _currentDictionary;
        _currentDictionary = dictionary;
        object.decodeWithD2WKeyValueUnarchiver(this);
        _currentDictionary = savedDictionary;

        return object;
    }

}
