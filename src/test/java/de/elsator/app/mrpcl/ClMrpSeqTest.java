/*
 * Tests ClMrpSeq, an object keyed by a company child and a group child, which the helper sequence
 * builds from two key texts. The tests cover key strings built from the children, messages
 * gathered from the children, modified flags that follow changes in the children, a deep clone of
 * a sequence with a bound property, and key changes refused once the object is stored.
 */
package de.elsator.app.mrpcl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.bascl.ClBasCompany;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.efcbl.error.ApplicationException;
import de.elsator.base.msg.ErrAppMsg;
import de.elsator.base.msg.Msg;
import de.elsator.msg.Msg4;
import de.elsator.msg.Msg5;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.SimpleObjectProperty;

import org.junit.jupiter.api.Test;

class ClMrpSeqTest {

	private static ClMrpSeq sequence(String company, String group) {
		ClBasCompany basCompany = new ClBasCompany();
		basCompany.setCompany(new EFCString(company));
		ClMrpGrp mrpGrp = new ClMrpGrp();
		mrpGrp.setMrpgrp(new EFCString(group));
		return new ClMrpSeq(basCompany, mrpGrp);
	}

	@Test
	void metaInfoAndKeysComeFromCompanyAndGroup() {
		ClMrpSeq seq = sequence("01", "G1");
		// Field meta info names the child class of company; mrpgrp belongs to the application key
		// while itemseq does not, which is why itemseq can still be set later on a stored object.
		assertEquals("de.elsator.app.bascl.ClBasCompany", seq.fieldTypeMap().get("company").getClassName());
		assertTrue(seq.fieldTypeMap().get("mrpgrp").isPartOfApplicationKey());
		assertFalse(seq.fieldTypeMap().get("itemseq").isPartOfApplicationKey());
		assertEquals("01", seq._getKey().getKeyValue("COMPANY"));
		// The lock key writes each key column as [NAME:value], company first, then group.
		assertEquals("[COMPANY:01][MRPGRP:G1]", seq._getLockKey());
		assertEquals("(_object:ClMrpSeq - (_object:ClBasCompany - [company: 01])(_object:ClMrpGrp - [mrpgrp: G1]))", seq._getApplicationKey());
		assertEquals(sequence("01", "G1"), seq);
		assertFalse(sequence("01", "G2").equals(seq));
		// Without children each key field prints <NULL> instead of a nested child key.
		assertEquals("(_object:ClMrpSeq - [company: <NULL>][mrpgrp: <NULL>])", new ClMrpSeq()._getApplicationKey());
	}

	@Test
	void messagesOfChildrenAreGatheredAndCleared() {
		ClMrpSeq seq = sequence("01", "G1");
		Msg childMsg = new ErrAppMsg(new Msg4());
		seq.getCompany().addMsg(childMsg);
		seq.addWarnMsg(new Msg5());
		// One error on the company child plus one warning on the sequence itself make two messages
		// in the complete list.
		assertEquals(2, seq.getCompleteMsgList().getMsgList().size());
		// Removing the child's message through the parent reports true and leaves only the
		// warning.
		assertTrue(seq.removeAllMsg(childMsg));
		assertEquals(1, seq.getCompleteMsgList().getMsgList().size());
		seq.getMrpgrp().addErrMsg(new Msg4());
		seq.clearCompleteMsgList();
		assertEquals(0, seq.getCompleteMsgList().getMsgList().size());
	}

	@Test
	void modifiedFlagsFollowValueChanges() {
		ClMrpSeq seq = sequence("01", "G1");
		// A freshly built sequence already counts as modified; only _resetIsModified clears the
		// flag.
		assertTrue(seq._isModified());
		seq._resetIsModified();
		assertFalse(seq._isModified());
		seq.getMrpgrp().setMrpgrp(new EFCString("G2"));
		// A change inside a child marks the parent modified, and resetting the parent resets the
		// child as well.
		assertTrue(seq._isModified());
		seq._resetIsModified();
		assertFalse(seq.getMrpgrp()._isModified());
		seq.setItemseq(5);
		assertTrue(seq._isModified());
	}

	@Test
	void cloneIsADeepCopyEvenWhenBound() throws Exception {
		ClMrpSeq seq = sequence("01", "G1");
		seq.setItemseq(7);
		List<Object> heard = new ArrayList<>();
		seq.getItemseqProperty().addListener((observable, oldValue, newValue) -> heard.add(newValue));
		SimpleObjectProperty<EFCInteger> editor = new SimpleObjectProperty<>();
		// The editor is bound both ways to the original's property; the clone must not take over
		// this binding.
		editor.bindBidirectional(seq.getItemseqProperty());
		ClMrpSeq copy = seq.clone();
		assertEquals(seq, copy);
		assertNotSame(seq.getCompany(), copy.getCompany());
		assertNotSame(seq.getItemseq(), copy.getItemseq());
		// Changing the copy's integer in place leaves the original at 7, so the copy holds its own
		// value objects.
		copy.getItemseq().putValue(8);
		assertEquals(Integer.valueOf(7), seq.getItemseq().getData());
		copy.setItemseq(9);
		assertEquals(new EFCInteger(9), copy.getItemseqProperty().get());
		assertEquals(List.of(), heard, "the original's listeners hear nothing of the copy");
		// The editor still shows 7 after the copy is set to 9, so the copy's property is not bound
		// to the editor.
		assertEquals(new EFCInteger(7), editor.get());
	}

	@Test
	void storedObjectRefusesKeyChange() {
		ClMrpSeq seq = sequence("01", "G1");
		seq._setIsStored(true);
		ApplicationException e = assertThrows(ApplicationException.class, () -> seq.setCompany(new ClBasCompany()));
		// Error code "2" marks the refused key change; setting a key to null is refused as well,
		// while the non-key itemseq can still be set.
		assertEquals("2", e.getErrorCode());
		assertThrows(ApplicationException.class, () -> seq.setMrpgrp(null));
		seq.setItemseq(3);
		assertEquals(Integer.valueOf(3), seq.getItemseq().getData());
	}

	@Test
	void itemseqPropertyHearsEverySet() {
		ClMrpSeq seq = new ClMrpSeq();
		List<Object> heard = new ArrayList<>();
		seq.getItemseqProperty().addListener((observable, oldValue, newValue) -> heard.add(newValue));
		seq.setItemseq(4);
		seq.setItemseq(new EFCInteger(9));
		// Both setters, the one taking int and the one taking EFCInteger, fire the property
		// listener once each, in call order.
		assertEquals(List.of(new EFCInteger(4), new EFCInteger(9)), heard);
	}
}
