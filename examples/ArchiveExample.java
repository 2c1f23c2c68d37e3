/*
 * Builds a ComponentConfiguration named EditButton whose choices hold one Action made from the
 * command-line arguments, and encodes it under the key "configuration". It then prints the
 * archive's property-list text. The archiver's in-memory mapping, not the printed text, feeds the
 * unarchiver, so the round trip does no parsing.
 */
import java.util.Vector;

import com.apple.client.directtoweb.common.Action;
import com.apple.client.directtoweb.common.ComponentConfiguration;
import com.apple.client.directtoweb.common.D2WKeyValueArchiver;
import com.apple.client.directtoweb.common.D2WKeyValueUnarchiver;

/** Archives a ComponentConfiguration holding one Action, prints the archive as a
    property list and prints the Action read back from the archive. */
public class ArchiveExample {

    public static void main(String[] args) {
        // With any other count of arguments it prints the usage line and returns before building
        // or archiving anything.
        if (args.length != 3) {
            System.out.println("usage: java -cp target/classes examples/ArchiveExample.java LABEL TASK ENTITY");
            return;
        }
        Vector choices = new Vector();
        // The arguments are passed in the order LABEL, TASK, ENTITY that the usage line gives.
        choices.addElement(new Action(args[0], args[1], args[2]));
        ComponentConfiguration configuration = new ComponentConfiguration();
        configuration.setComponentName("EditButton");
        configuration.setChoices(choices);

        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        archiver.encodeObjectForKey(configuration, "configuration");
        System.out.println(archiver.persistentString());

        D2WKeyValueUnarchiver unarchiver = new D2WKeyValueUnarchiver(archiver.dictionary());
        // Decoding builds a new instance from the class recorded in the archive, so decoded is a
        // separate object from configuration.
        ComponentConfiguration decoded = (ComponentConfiguration)unarchiver.decodeObjectForKey("configuration");
        System.out.println(decoded.choices().elementAt(0));
    }
}
