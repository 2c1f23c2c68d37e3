/*
 * Checks the archiver's encoding rules and the escaped text from persistentString. Integers and
 * booleans become strings, nested containers are rebuilt as new ones, and null values are skipped.
 * Archiving objects become mappings that name their class, and other types throw
 * IllegalArgumentException. encodeObject replaces the whole archive with one object's mapping,
 * under the class name the delegate returns.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class D2WKeyValueArchiverTest {

    @Test
    public void encodesNestedValuesIntoNewContainers() {
        Hashtable table = new Hashtable();
        table.put("n", Integer.valueOf(2));
        Vector vector = new Vector();
        vector.addElement(Integer.valueOf(7));
        vector.addElement(table);
        vector.addElement(new Action("Edit", "edit", "Movie"));

        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        archiver.encodeObjectForKey("text", "string");
        archiver.encodeObjectForKey(vector, "vector");
        // A null value adds no entry, so containsKey("none") is false below.
        archiver.encodeObjectForKey(null, "none");
        archiver.encodeBoolForKey(true, "bool");
        archiver.encodeIntForKey(42, "int");
        Hashtable dictionary = archiver.dictionary();

        assertEquals("text", dictionary.get("string"));
        assertFalse(dictionary.containsKey("none"));
        assertEquals("true", dictionary.get("bool"));
        assertEquals("42", dictionary.get("int"));
        Vector encoded = (Vector)dictionary.get("vector");
        assertEquals("7", encoded.elementAt(0));
        assertEquals("2", ((Hashtable)encoded.elementAt(1)).get("n"));
        // The source table still holds the Integer, so encoding filled a new Hashtable instead of
        // converting this one in place.
        assertEquals(Integer.valueOf(2), table.get("n"));
        Hashtable action = (Hashtable)encoded.elementAt(2);
        // With no delegate the recorded class is the fully qualified name of Action.
        assertEquals(Action.class.getName(), action.get(D2WKeyValueArchiver.InterchangeClassKey));
        assertEquals("Movie", action.get(Action.EntityKey));
    }

    @Test
    public void encodeObjectMakesTheObjectsTableTheArchiveNamedByTheDelegate() {
        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver(new D2WKeyValueArchivingDelegate() {
            public String interchangeClassNameForObject(Object object) {
                return "Action";
            }
        });
        // This entry is expected to disappear, because encodeObject makes the Action's own mapping
        // the whole archive.
        archiver.encodeObjectForKey("dropped", "before");
        archiver.encodeObject(new Action("Edit", "edit", "Movie"));
        Hashtable dictionary = archiver.dictionary();

        assertEquals("Action", dictionary.get(D2WKeyValueArchiver.InterchangeClassKey));
        assertEquals("edit", dictionary.get(Action.TaskKey));
        assertFalse(dictionary.containsKey("before"));
    }

    @Test
    public void illegalTypesAreRefused() {
        Vector vector = new Vector();
        vector.addElement(new Object());
        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        // The check reaches inside containers: one plain Object in the Vector is enough to throw.
        assertThrows(IllegalArgumentException.class, () -> archiver.encodeObjectForKey(vector, "v"));
        // A top-level Integer is refused, although Integers nested in containers were turned into
        // strings in the first test.
        assertThrows(IllegalArgumentException.class, () -> archiver.encodeObjectForKey(Integer.valueOf(1), "i"));
    }

    @Test
    public void persistentStringIsAnEscapedPropertyList() {
        Vector inner = new Vector();
        inner.addElement("b\\");
        Hashtable table = new Hashtable();
        table.put("k", inner);
        Vector vector = new Vector();
        vector.addElement("x\"y");
        vector.addElement(table);

        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        archiver.encodeObjectForKey(vector, "a");

        // Expected text is { "a" = ("x\"y", { "k" = ("b\\"); }); }: the quote and the backslash
        // each gain one backslash, each entry ends in ';' and Vector items are separated by ", ".
        assertEquals("{ \"a\" = (\"x\\\"y\", { \"k\" = (\"b\\\\\"); }); }", archiver.persistentString());
    }
}
