package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class ActionTest {

    @Test
    public void fieldsAreCopiedComparedByValueAndPrinted() {
        String label = "Edit";
        Action action = new Action(label, "edit", "Movie");
        String[] fields = action.getFields();

        assertArrayEquals(new String[] {"Edit", "edit", "Movie"}, fields);
        assertNotSame(label, fields[0]);
        assertEquals(new Action("Edit", "edit", "Movie"), action);
        assertFalse(action.equals(new Action("Edit", "edit", "Actor")));
        assertFalse(action.equals(new Action()));
        assertEquals("Edit > (edit,Movie)", action.toString());
    }
}
