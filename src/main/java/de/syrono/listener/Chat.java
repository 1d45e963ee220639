/*
 * Rewrites the chat line of each message this listener receives so that it starts with a rank
 * label chosen from the sender's PermissionsEx group. The handler tests groups in a fixed order
 * and bakes the escaped message text straight into the event's format string, so the format holds
 * no placeholders of its own.
 */
package de.syrono.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        // Escape % so the message text is not read as a format specifier
        String msg = e.getMessage().replaceAll("%", "%%");
        // Groups are tested from the highest rank down and the first match wins, so a player in
        // both Admin and Builder is shown as Admin; reordering the branches changes which label
        // appears.
        if (PermissionsEx.getUser(player).inGroup("Owner")) {
            e.setFormat("\u00a74\u00a7lOwner \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("Admin")) {
            e.setFormat("\u00a7c\u00a7lAdmin \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("Developer")) {
            e.setFormat("\u00a7b\u00a7lDeveloper \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("Scripter")) {
            e.setFormat("\u00a7b\u00a7lScripter \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("SrModerator")) {
            e.setFormat("\u00a7c\u00a7lSrModerator \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("Moderator")) {
            e.setFormat("\u00a7c\u00a7lModerator \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("Supporter")) {
            e.setFormat("\u00a79\u00a7lSupporter \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        } else if (PermissionsEx.getUser(player).inGroup("Builder")) {
            e.setFormat("\u00a72\u00a7lBuilder \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("YouTuber")) {
            // From here down the rank label carries a colour code but no bold code, unlike the
            // staff ranks above.
            e.setFormat("\u00a75YouTuber \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("JrYouTuber")) {
            e.setFormat("\u00a75JrYouTuber \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("Premium")) {
            e.setFormat("\u00a76Premium \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("Suprem")) {
            e.setFormat("\u00a7bSuprem \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else if (PermissionsEx.getUser(player).inGroup("Biest")) {
            e.setFormat("\u00a73Biest \u00a78\u00bb \u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }else {
            // Players in none of the listed groups get no rank label, only their name and the
            // separator before the message.
            e.setFormat("\u00a77" + player.getName() + " \u00a78\u00bb \u00a77" + msg);
        }
    }
}
