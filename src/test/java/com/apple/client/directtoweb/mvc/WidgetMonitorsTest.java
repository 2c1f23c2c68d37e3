/*
 * Checks that monitors keep AWT widgets in step with observables. Boolean monitors enable a Button
 * or MenuItem when the value is true, or when it is false, as configured. String monitors copy the
 * string into a Label and a TextField and show the CardLayout card named by it.
 */
package com.apple.client.directtoweb.mvc;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;

import org.junit.Test;

/** These widgets need a display: run them under xvfb-run. */
public class WidgetMonitorsTest {

    @Test
    public void booleanMonitorsEnableTheirWidgets() {
        ObservableBoolean b = new ObservableBoolean(false);
        Button button = new Button();
        MenuItem menuItem = new MenuItem();
        new BooleanButtonMonitor(b, button, BooleanButtonMonitor.ENABLED_IF_TRUE);
        new BooleanMenuItemMonitor(b, menuItem, BooleanMenuItemMonitor.ENABLED_IF_FALSE);
        assertFalse(button.isEnabled());
        // The monitors apply the value as soon as they are built: with false, ENABLED_IF_TRUE
        // disables the button and ENABLED_IF_FALSE enables the menu item.
        assertTrue(menuItem.isEnabled());

        b.newBoolean(true);
        assertTrue(button.isEnabled());
        assertFalse(menuItem.isEnabled());
    }

    @Test
    public void stringMonitorsSetTextAndShowCards() {
        ObservableString s = new ObservableString("one");
        Label label = new Label();
        TextField textField = new TextField();
        new StringMonitor(s, label);
        new StringMonitor(s, textField);
        CardLayout cardLayout = new CardLayout();
        Panel parent = new Panel(cardLayout);
        Label one = new Label();
        Label two = new Label();
        parent.add(one, "one");
        parent.add(two, "two");
        new StringCardLayoutMonitor(s, cardLayout, parent);

        s.setString("two");
        assertEquals("two", label.getText());
        assertEquals("two", textField.getText());
        // The card named by the new string is shown and the other card is hidden.
        assertTrue(two.isVisible());
        assertFalse(one.isVisible());
    }
}
