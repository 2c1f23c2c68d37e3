package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * You use a D2WKeyValueArchiver to create objects that can encode themselves as
 * mappings (Java Hashtables).
 * The D2WKeyValueArchiver produces mappings (Java Hashtables) in which the keys are
 * Java Strings.
 * Mapping can be converted to a persistent form that can be read back in again.
 * If you need to persist object's state of a non-Java process, you can take
 * advantage of the stringFromPropertyList() method to produce an ASCII string
 * representation.
 * A D2WKeyValueArchiver can delegate the responsibility of providing the class
 * name for an object that's being archive.
 */
public class D2WKeyValueArchiver {

/** Use as a key to store the class of an object as a String */
    public final static String InterchangeClassKey = "interchangeClass";
	  public final static String ValueKey = "valueKey";

/** The dictionary that contains the encoded objects */
    private Hashtable _dictionary = null;

    /**
     * This is where encodeXForKey calls write. It points at _dictionary at the top level and is
     * swapped to a fresh table while a nested archiving object encodes itself.
     */
    private Hashtable _currentDictionary = null;

/** The delegate of this archiver. */
    private D2WKeyValueArchivingDelegate _delegate = null;

      /** The initial capacity of the transient Hashtables that
   * hold the archived state.
   */
    private static final int _DefaultCapacity = 15;

/**
 * Creates an D2WKeyValueArchiver object. Call
 * encodeObjectForKey() repeatedly to populate the archive.
 */
    public D2WKeyValueArchiver() {
  super();
	    _dictionary = new Hashtable( _DefaultCapacity );
	    _currentDictionary = _dictionary;
    }

    /**
 * Creates an D2WKeyValueArchiver whose delegate is delegate.
 * Call encodeObjectForKey() repeatedly to populate the archive.
     */    
    public D2WKeyValueArchiver(D2WKeyValueArchivingDelegate delegate) {
  this();	
    	_delegate = delegate;
    }

/**
 * Obtains the key-value mapping for this archiver.
 * You use the key-value mapping to initialize an D2WKeyValueUnarchiver.
 * Because key-value mappings are implemented as Hashtables, the keys must
 * be Java Strings.
 * The Objects of each mapping can be any of the following objects:
 *			java.lang.String
 *			java.util.Hashtable  // Keys are Strings as above
 *			java.util.Vector     // Without Null elements
 * Moreover, other D2WKeyValueArchiving-compliant objects embedded in one
 * the above class.  
 */
    public Hashtable dictionary() {
  return _dictionary;
    }

/**
 * Directs the archiver to encode a boolean value, b, as a String. Use key to
 * identify the value within the archive.
 */
    public void encodeBoolForKey(boolean b, String key) {
	// Stored as "true" or "false".
	_currentDictionary.put(key, "" + b);
    }

/**
 * Directs the archiver to encode an integer value, i, as a String. Use key to
 * identify the value within the archive.
 */
    public void encodeIntForKey(int i, String key) {
  // For example, 42 is stored as "42".
  _currentDictionary.put(key, "" + i);
    }

/**
 * Directs the archiver to encode an object.
 * Use key to identify the object within the archive.
 * Keys are used to un-archive the stored data.
 * The object can be of any of the following types:  
 *			java.lang.String
 *			java.util.Hashtable
 *			java.util.Vector    			 
 * Moreover, D2WKeyValueArchiving-compliant objects can be encoded.
 * Integers held in Vectors and Hashtables are stored as Strings.
 * A null object is not encoded.
 */
    public void encodeObjectForKey(Object object, String key) {   
  _encodeObjectForKeyInDictionary(object, key, _currentDictionary);
    }


/**
 * Archives an D2WKeyValueArchiving object by obtaining its
 * interchange class name. (This method uses the archiver's delegate, if one
 * was provided. Otherwise, it expects the object to return its actual class
 * name.)
 * (<code>encodeWithD2WKeyValueArchiver()</code> is invoked in the
 * implementation of the method.)
 */

    public void encodeObject(D2WKeyValueArchiving object) {
  // Replaces the dictionary with the object's own table, which holds interchangeClass plus the
  // object's keys. Entries already added through encodeObjectForKey are not part of the result.
  _dictionary = _encodeKeyValueArchiving(object);
    }

/**
 * Returns the archived dictionary as a property list string.
 */

    public String persistentString() {
	return PropertyListUtilities.stringFromPropertyList(_dictionary );
    }

    // **  Private Methods **
    // 
/**
 * Helper function for
 * encodeObjectForKey().
 */
	private void _encodeObjectForKeyInDictionary(Object object, String key, Hashtable dictionary)  {   
      	        		
	    // Null is skipped, so the key stays absent rather than mapping to null.
	    if (object == null) {
	        return;
	    }
	
		// attempt to encode a string ? recursion end
		else if (object instanceof java.lang.String) {
		    dictionary.put(key, object);
		    return;			
		} 
	
		// attempt to encode a vector
		else if (object instanceof java.util.Vector) {
		    // Vectors and Hashtables are copied into new containers, so the caller's collections
		    // are never modified.
		    Vector newVector = new Vector();
		    // The only caller passes _currentDictionary, so this table is the same as dictionary.
		    _currentDictionary.put(key, newVector);
		    // init the recursion	
		    _encodeObjectsInVectorIntoVector((Vector)object, newVector);
		    return;
		}
		
		// attempt to encode a Dictionary setting this as the current one
		else if (object instanceof java.util.Hashtable){
		    // Hashtable, 15 elements, full 0.75
		    Hashtable newHashtable = new Hashtable( _DefaultCapacity );
		    _currentDictionary.put(key, newHashtable);
		    // init the recursion		    
		    _encodeObjectInHashtableIntoHashtable((Hashtable)object, newHashtable); 
		    return;
		}
	
		// otherwise the type is something like a D2WKeyValueArchiving object
		else if (object instanceof D2WKeyValueArchiving) {
		    // A nested archiving object becomes its own table carrying an interchangeClass entry.
		    Hashtable encodedObject = _encodeKeyValueArchiving((D2WKeyValueArchiving)object) ;
		    dictionary.put(key, encodedObject);
		} else {
		    // Wrong type
		    throw (new IllegalArgumentException(
		        "Found object of illegal type when archiving: " 
		        + object.getClass().getName() ));
		}	
	}

/**
 * Helper function for _encodeObjectForKeyInDictionary()
 */
	private void _encodeObjectsInVectorIntoVector(Vector vectorToEncode, Vector recipient) {
	  int i = 0;
	  Object value = null;  
	  
	  for (i = 0; i < vectorToEncode.size(); i++) {
	
	        value = vectorToEncode.elementAt(i);
	        
			// Integers become Strings, so Integer 7 is stored as "7" and decodes as "7".
			if (value instanceof String || value instanceof Integer) {
			    recipient.addElement(value.toString());	  			   
			} 
			// This object is a not simple type. It needs to be encoded before 	  	
		  	else if (value instanceof Vector) {
	  		    Vector newVector = new Vector();
	  		    recipient.addElement(newVector);
				_encodeObjectsInVectorIntoVector((Vector)value, newVector);
			}
			
	
			else if ((value instanceof Hashtable) ) {
			    // Hashtable, 15 elements, full 0.75
	  		    Hashtable newHashtable = new Hashtable( _DefaultCapacity);
	  		    recipient.addElement(newHashtable);
	  			_encodeObjectInHashtableIntoHashtable((Hashtable)value, newHashtable); 
	  		} else if (value instanceof D2WKeyValueArchiving) {
		     		Hashtable encodedObject = _encodeKeyValueArchiving((D2WKeyValueArchiving)value) ;
	  		    recipient.addElement(encodedObject);		    		
			} else {		    // Wrong type
			    // A null element matches no branch, so value.getClass() throws
			    // NullPointerException here.
			    throw (new IllegalArgumentException(
			        "Found object of illegal type when archiving: " 
			        + value.getClass().getName() ));
			}
	  }; 
	}
	
/**
 * Helper function for
 * encodeObjectForKey() 
 */
	private void _encodeObjectInHashtableIntoHashtable(Hashtable hashtableToEncode, Hashtable recipient) {
	    String key = null; 
	    Enumeration e = hashtableToEncode.keys();
	    Object value = null;
	    
	    while( e.hasMoreElements()) {
		// Keys must be Strings, otherwise this cast throws ClassCastException. Values are never
		// null, since Hashtable cannot hold them.
		key = (String)e.nextElement();
		value = hashtableToEncode.get(key);
		
			if (value instanceof String || value instanceof Integer) {
			    recipient.put(key, value.toString());	  
	  		} 
		  	else if (value instanceof Vector) {
	  		    Vector v = new Vector() ;
	  		    recipient.put(key,v);
				_encodeObjectsInVectorIntoVector((Vector)value, v);
	  		} else if (value instanceof Hashtable) {
	  		    //Hashtable, 15 elements, full 0.75
	  		    Hashtable h = new Hashtable( _DefaultCapacity );
	  		    recipient.put(key,h);
				_encodeObjectInHashtableIntoHashtable((Hashtable)value, h); 
				
	  		} else if (value instanceof D2WKeyValueArchiving) {
         		Hashtable encodedObject = _encodeKeyValueArchiving((D2WKeyValueArchiving)value) ;
	  		    recipient.put(key, encodedObject);		    		
			} else {		    // Wrong type
			    throw (new IllegalArgumentException(
			        "Found object of illegal type when archiving: " 
			        + value.getClass().getName() ));
			}
	    }  	    
	}
	
	
/**
 * Helper function for encodeObject().
 */
	private Hashtable _encodeKeyValueArchiving( D2WKeyValueArchiving object) {
	    String interchangeClassName = null;
	    
	    // Saving and restoring the caller's table lets nesting recurse: each archiving object
	    // writes into a fresh table, and the following keys go back to the outer one.
	    Hashtable savedDictionary = _currentDictionary;
	    
	    if (_delegate == null) {
			// Without a delegate, the runtime class name is recorded.
			interchangeClassName = object.getClass().getName();
	    } else {
			interchangeClassName = _delegate.interchangeClassNameForObject(object);
	    }
	
		_currentDictionary = new Hashtable(_DefaultCapacity);
		// This is put first, so an object that encodes its own "interchangeClass" key overwrites
		// it.
		_currentDictionary.put(InterchangeClassKey, interchangeClassName);
	
		object.encodeWithD2WKeyValueArchiver(this);	
	
	    Hashtable result = _currentDictionary;
	    // This is reached only when encoding returns normally; if it throws, _currentDictionary
	    // stays on the nested table.
	    _currentDictionary = savedDictionary;
	    
		return result;
	}

}
