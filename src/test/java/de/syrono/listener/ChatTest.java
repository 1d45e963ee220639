/*
 * Checks the chat line built for players of given groups, with the plugin loaded from plugin.yml
 * and enabled once before the tests.
 */
package de.syrono.listener;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatTest {

    @BeforeClass
    public static void enable() throws Exception {
        Bukkit.enable();
    }

    @Test
    public void showsRankTagNameAndMessage() throws Exception {
        assertEquals("\u00a7c\u00a7lAdmin \u00a78\u00bb \u00a77Al \u00a78\u00bb \u00a77hello", Bukkit.chat("Al,Admin hello"));
    }

    @Test
    public void firstListedGroupWinsElseGreyNameAndPercentShowsAsTyped() throws Exception {
        // Each case uses its own player name because the group store is static and keeps earlier
        // cases' groups.
        assertEquals("\u00a79\u00a7lSupporter \u00a78\u00bb \u00a77Bo \u00a78\u00bb \u00a77hi", Bukkit.chat("Bo,Builder,Supporter hi"));
        assertEquals("\u00a77Cy \u00a78\u00bb \u00a77100% sure", Bukkit.chat("Cy,Guest 100% sure"));
    }
}
