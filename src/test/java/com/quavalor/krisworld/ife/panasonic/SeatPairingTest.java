/*
 * Wires the seat connector presenter to the IFE connection manager mock and to a view that records
 * the name of each callback it receives. It then enters seatback codes and checks the recorded
 * calls. All three schedulers are trampoline, so the assertions can read viewCalls as soon as a
 * connect call returns. The tests expect the mock to accept "1111" and to refuse "2222".
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The seat pairing screen's presenter entering a seatback code, against the IFE connection manager the
 * code ships for testing: a right code opens the media list, repeated wrong codes lock pairing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatPairingTest {

    /**
     * RecordingView fills this list and the assertions read it. JUnit makes a new test instance
     * for each test, so the list starts empty each time.
     */
    private final List<String> viewCalls = new ArrayList<>();
    private SeatConnectorPresenter presenter;

    @Before
    public void setUp() {
        SharedPreferences preferences = RuntimeEnvironment.application
                .getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE);
        IFEConnectionManagerMock ifeConnectionManager = new IFEConnectionManagerMock();
        // The mock's context and lockout manager are plain fields, set here before the presenter
        // is given the mock.
        ifeConnectionManager.context = RuntimeEnvironment.application;
        ifeConnectionManager.krisWorldSeatPairLockoutManager = new KrisWorldSeatPairLockoutManager(preferences);
        presenter = new SeatConnectorPresenter();
        // Trampoline runs each task on the calling thread, so io, computation and ui work all
        // happen synchronously inside connectIfeWithSeatCodeNumber.
        presenter.setScheduler(new BaseSchedulerProvider() {
            @NonNull
            @Override
            public Scheduler computation() {
                return Schedulers.trampoline();
            }

            @NonNull
            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }

            @NonNull
            @Override
            public Scheduler ui() {
                return Schedulers.trampoline();
            }
        });
        presenter.takeIfeInterface(ifeConnectionManager);
        presenter.takeView(new RecordingView());
    }

    @Test
    public void theRightSeatbackCodeOpensTheMediaList() {
        presenter.connectIfeWithSeatCodeNumber("1111", new DisposableManager());

        // Using viewCalls as the message prints every callback received when the media list was
        // not launched.
        assertTrue(viewCalls.toString(), viewCalls.contains("launchMediaListPage"));
    }

    @Test
    public void repeatedWrongCodesLockPairingOut() {
        // the fifth failure in a row locks out
        for (int i = 1; i < 5; i++) {
            // Runs for i from 1 to 4, entering four wrong codes, each with a new
            // DisposableManager.
            presenter.connectIfeWithSeatCodeNumber("2222", new DisposableManager());
        }
        assertEquals(0, count("onSeatPairLockedOut"));
        // Four failures show the connection error but no lockout yet.
        assertTrue(viewCalls.contains("displaySeatPairingConnectionError"));

        presenter.connectIfeWithSeatCodeNumber("2222", new DisposableManager());
        // Exactly one lockout callback is counted across all the calls recorded in this test.
        assertEquals(1, count("onSeatPairLockedOut"));
    }

    /**
     * Counts exact matches of a callback name, since contains alone cannot tell whether the
     * lockout fired once or more than once.
     */
    private int count(String call) {
        int count = 0;
        for (String viewCall : viewCalls) {
            if (viewCall.equals(call)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Records only the callbacks the tests name. Loading and input enable or disable calls do
     * nothing, and isActive always answers true.
     */
    private class RecordingView implements SeatConnectorContract.SeatConnectorView {
        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public void setLoadingIndicator(boolean active) {
        }

        @Override
        public void launchStep1ForSeatPairing() {
            viewCalls.add("launchStep1ForSeatPairing");
        }

        @Override
        public void launchStep2ForSeatPairing() {
            viewCalls.add("launchStep2ForSeatPairing");
        }

        @Override
        public void launchStep3ForSeatPairing() {
            viewCalls.add("launchStep3ForSeatPairing");
        }

        @Override
        public void enableInputForStep2() {
        }

        @Override
        public void disableInputForStep2() {
        }

        @Override
        public void enableInputForStep3() {
        }

        @Override
        public void disableInputForStep3() {
        }

        @Override
        public void displaySeatPairingConnectionError(String errorMsg) {
            viewCalls.add("displaySeatPairingConnectionError");
        }

        @Override
        public void onSeatPairLockedOut() {
            viewCalls.add("onSeatPairLockedOut");
        }

        @Override
        public void launchMediaListPage(int ifeType) {
            viewCalls.add("launchMediaListPage");
        }
    }
}
