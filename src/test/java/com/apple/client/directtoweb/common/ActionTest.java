/*
 * Checks that Action compares, hashes and prints by the values of its label, task and entity. It
 * also checks that getFields returns those values in constructor order, with the first as a
 * different String object from the one passed in.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import java.util.Hashtable;

import org.junit.Test;

public class ActionTest {

    @Test
    public void fieldsAreCopiedComparedByValueAndPrinted() {
        String label = "Edit";
        Action action = new Action(label, "edit", "Movie");
        String[] fields = action.getFields();

        assertArrayEquals(new String[] {"Edit", "edit", "Movie"}, fields);
        // Only identity is tested here; the text is equal, as the line above shows.
        assertNotSame(label, fields[0]);
        assertEquals(new Action("Edit", "edit", "Movie"), action);
        assertFalse(action.equals(new Action("Edit", "edit", "Actor")));
        assertFalse(action.equals(new Action()));
        assertEquals("Edit > (edit,Movie)", action.toString());
    }

    @Test
    public void equalActionsFindTheSameHashtableEntry() {
        Hashtable table = new Hashtable();
        table.put(new Action("Edit", "edit", "Movie"), "edit movie");

        assertEquals("edit movie", table.get(new Action("Edit", "edit", "Movie")));
        // Two no-argument Actions must also hash alike.
        assertEquals(new Action().hashCode(), new Action().hashCode());
    }
}
