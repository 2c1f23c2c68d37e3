/*
 * Holds a label, a task and an entity name as three strings, and lets them be compared, hashed,
 * printed and archived to and from string-keyed maps. setFields copies the incoming strings, and
 * getFields returns fresh copies in label, task, entity order. Every public method synchronizes on
 * the instance, so the three fields are written and read together.
 */
package com.apple.client.directtoweb.common;

/** The Action class pairs a label to display with a task and an entity name.
    Its fields are set through the constructor or setFields and read back
    through getFields, which returns copies. */
public class Action implements D2WKeyValueArchiving {

    // Key constants for archiving
    public final static String LabelKey   = "label";
    public final static String TaskKey    = "task";
    public final static String EntityKey  = "entity";

    /**
     * All three stay null until setFields or decoding assigns them.
     */
    private String  _label = null;
    private String  _task = null;
    private String  _entity = null;
    
    public Action()    {}
    
    public Action(String label2display, String aTask, String anEntity)  {
        setFields(label2display, aTask, anEntity);
    }
	
	/**
	 * Each argument must be non-null, because new String(null) throws NullPointerException.
	 */
	public final synchronized void setFields(String label2display, String aTask, String anEntity)  {
	    _label = new String(label2display);
	    _task = new String(aTask);
	    _entity = new String(anEntity) ;
	}

	/**
	 * Copying each field also needs all three to be non-null, as they are after the three-argument
	 * constructor.
	 */
	public final synchronized String[] getFields() {
	    String[] fields = new String[3];
	    fields[0] = new String(_label);
	    fields[1] = new String(_task);
	    fields[2] = new String(_entity);
	    
	    return fields;
	}
	    
    public final synchronized boolean equals(Object anObject) {    
        if (anObject instanceof Action) {
            Action anAction = (Action)anObject;    
            // Each field is compared null-safely, so two actions whose label is null on both sides
            // can still be equal.
            return ((_label == null ? anAction._label == null :
                     _label.equals(anAction._label)) &&
                    (_task == null ? anAction._task == null :
                     _task.equals(anAction._task)) &&
                    (_entity == null ? anAction._entity == null :
                     _entity.equals(anAction._entity)));
            
        }
        return false;
    }

    /**
     * Equal actions give equal hash codes, so they can serve as Hashtable keys. A null field
     * counts as 0.
     */
    public final synchronized int hashCode() {
        // Because XOR is symmetric, swapping values between fields keeps the hash: ("a","b","c")
        // and ("b","a","c") collide without being equal.
        return (_label == null ? 0 : _label.hashCode()) ^
               (_task == null ? 0 : _task.hashCode()) ^
               (_entity == null ? 0 : _entity.hashCode());
    }

    /**
     * Action("Edit","edit","Movie") prints as "Edit > (edit,Movie)", and a null field prints as
     * "null".
     */
    public final synchronized String toString()  {
        StringBuffer sb = new StringBuffer();
        sb.append( _label ); 
        sb.append( " > (" );
        sb.append( _task );
        sb.append( "," );
        sb.append( _entity );
        sb.append( ")" );
        return sb.toString();
    }

    /**
     * The archiver skips null objects, so an unset field leaves no entry under its key.
     */
    public final synchronized void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver) {
        archiver.encodeObjectForKey(_label, LabelKey);
        archiver.encodeObjectForKey(_task, TaskKey);
        archiver.encodeObjectForKey(_entity, EntityKey);
    }
    
    /**
     * It reads back the same key constants that encoding wrote, replacing all three fields.
     */
    public final synchronized void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver unarchiver) {
        _label = (String)unarchiver.decodeObjectForKey(LabelKey);
        _task = (String)unarchiver.decodeObjectForKey(TaskKey);
        _entity = (String)unarchiver.decodeObjectForKey(EntityKey);
    }

}
