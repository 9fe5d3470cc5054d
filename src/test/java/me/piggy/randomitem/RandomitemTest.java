/*
 * Starts the plugin on the stub server with two players and drives the scheduler by hand. It then
 * matches everything the stub players printed against the expected countdown warnings and item
 * handouts.
 */
package me.piggy.randomitem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Bukkit;

public class RandomitemTest {
    public void testGivesEachPlayerAnItemEveryRound() throws Exception {
        var out = new ByteArrayOutputStream();
        // Player stubs print to standard output, so capturing it lets the test read what each
        // player was sent and given.
        System.setOut(new PrintStream(out));
        Bukkit.start(new File("target/plugins"), "Ann", "Bob");
        for (int i = 0; i < 2401; i++) {
            Bukkit.getScheduler().tick();
        }
        String warnings = "";
        for (int left : new int[] {30, 10, 5}) {
            warnings += "Ann: .+ in " + left + " seconds!\nBob: .+ in " + left + " seconds!\n";
        }
        String items = "Ann: .+Received Item!\nBob: .+Received Item!\nAnn got [A-Z]+\nBob got [A-Z]+\n";
        assert Randomitem.instance.items.size() == 3;
        assert out.toString().matches(warnings + items + warnings) : out;
    }
}
