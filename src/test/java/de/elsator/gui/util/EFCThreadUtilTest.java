/*
 * Checks the threads EFCThreadUtil runs work on: fatBuilder's body and fat() on the FX thread,
 * doOutside() on neither UI thread, edtBuilder's body on the event thread. An exception thrown in
 * doOutside() must end in a dialog showing its message.
 */
package de.elsator.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.elsator.test.Gui;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class EFCThreadUtilTest {

	@Test
	void workRunsOnItsThreadAndBackgroundErrorsAreReported() throws Exception {
		Gui.toolkit();
		List<String> threads = new CopyOnWriteArrayList<>();
		EFCThreadUtil.fatBuilder(th -> {
			threads.add("builder fx=" + Platform.isFxApplicationThread());
			th.doOutside(() -> {
				threads.add("outside fx=" + Platform.isFxApplicationThread() + " edt=" + SwingUtilities.isEventDispatchThread());
				th.fat(() -> threads.add("back fx=" + Platform.isFxApplicationThread()));
			});
		});
		EFCThreadUtil.edtBuilder(th -> threads.add("edt=" + SwingUtilities.isEventDispatchThread()));
		// The steps finish on different threads, so only their count is awaited and the set is
		// compared without order.
		Gui.waitFor(() -> threads.size() == 4, "all steps");
		assertEquals(Set.of("builder fx=true", "outside fx=false edt=false", "back fx=true", "edt=true"), Set.copyOf(threads));

		// The background error has to come back as a dialog titled with the exception's message.
		EFCThreadUtil.fatBuilder(th -> th.doOutside(() -> {
			throw new IllegalStateException("Server weg");
		}));
		Gui.click(Gui.dialog("Server weg").getContentPane(), "OK");
	}
}
