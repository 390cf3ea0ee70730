/*
 * Answers JOptionPane dialogs for tests from a polling thread while the action runs on the
 * caller's thread. Every 10 ms the poller searches the showing windows for an option pane still
 * holding UNINITIALIZED_VALUE, records its message, and sets the next answer on the event thread,
 * which ends the dialog. The done flag stops the poller and join waits for it, so every recorded
 * message is in the list when answer returns.
 */
package org.jalrorex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers every JOptionPane that shows while an action runs: the given answers in turn, then OK.
 * Returns the messages of the dialogs in the order they showed.
 */
public final class Dialogs {

    public static final Object YES = JOptionPane.YES_OPTION;
    public static final Object NO = JOptionPane.NO_OPTION;

    public static List<String> answer(Runnable action, Object... answers) {
        // The poller writes this list and the caller reads it, so a copy-on-write list is used.
        List<String> messages = new CopyOnWriteArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        Thread answering = new Thread(() -> {
            int next = 0;
            while (!done.get()) {
                JOptionPane pane = showingPane();
                if (pane != null) {
                    Object answer = next < answers.length ? answers[next++] : JOptionPane.OK_OPTION;
                    // The dialog resets the pane's value when its shown event comes; showing posts
                    // that event under the tree lock, so the answer below is queued after it.
                    synchronized (pane.getTreeLock()) {
                        messages.add(String.valueOf(pane.getMessage()));
                    }
                    try {
                        // invokeAndWait holds the poller until the value is set, so the next poll
                        // does not find the same pane again.
                        SwingUtilities.invokeAndWait(() -> pane.setValue(answer));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        answering.start();
        try {
            action.run();
        } finally {
            done.set(true);
            try {
                answering.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared by throwing.
                Thread.currentThread().interrupt();
            }
        }
        return messages;
    }

    private static JOptionPane showingPane() {
        for (Window window : Window.getWindows()) {
            if (window.isShowing()) {
                JOptionPane pane = find(window);
                // A pane whose value is already set has been answered, so later polls skip it
                // until it closes.
                if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                    return pane;
                }
            }
        }
        return null;
    }

    private static JOptionPane find(Component component) {
        // Searches depth first and returns the first pane found.
        if (component instanceof JOptionPane) {
            return (JOptionPane) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JOptionPane pane = find(child);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }
}
