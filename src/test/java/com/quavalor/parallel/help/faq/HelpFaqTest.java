/*
 * Loads the FAQ topics for a locale through HelpFaqPresenter, using a HelpService client built
 * from the real network graph. It then checks the list's shape and that a topic survives the
 * Parcel round trip an Intent extra takes. The view records the list it is shown and counts down a
 * latch on either outcome, so the test waits at most ten seconds instead of hanging when the call
 * fails. The expected list has five entries: a header first, a topic second, a separator third and
 * the footer last.
 */
package com.quavalor.parallel.help.faq;

import android.content.Context;
import android.os.Parcel;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.msl.help.HelpService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The FAQ topics of the device locale are fetched and listed between a header and a footer.
 * A tapped topic travels to the topic screen in its Intent with its questions and answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpFaqTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Built fresh in setUp, so each test gets a client from a new Retrofit instance.
     */
    private HelpService helpService;

    @Before
    public void setUp() {
        // Results the presenter delivers on the main thread arrive at once on whatever thread
        // completes the request; the latch below covers the case where that is not the test
        // thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.application;
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        helpService = retrofit.create(HelpService.class);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void theTopicsOfTheLocaleAreListedAndATopicCarriesItsAnswers() throws Exception {
        List<HelpFaqListViewModel> shown = new ArrayList<>();
        // A single count, so whichever of showTopics or showError comes first releases the wait.
        CountDownLatch done = new CountDownLatch(1);
        HelpFaqPresenter presenter = new HelpFaqPresenter(new HelpFaqListViewModelFactory(), helpService);
        presenter.setView(new HelpFaqContract.View() {
            @Override
            public void showTopics(List<HelpFaqListViewModel> viewModels) {
                shown.addAll(viewModels);
                done.countDown();
            }

            @Override
            public void showError(String message) {
                // An error also releases the latch, so the wait ends early and the failure shows
                // up as a size mismatch rather than a timeout.
                done.countDown();
            }

            @Override
            public void showLoadingSpinner() {
            }

            @Override
            public void hideLoadingSpinner() {
            }
        });

        presenter.onViewResumed("en_SG");
        // await returns false if neither callback arrives within ten seconds, so the test fails
        // here rather than at the list checks.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(5, shown.size());
        assertEquals(HelpFaqListViewModel.TYPE_HEADER, shown.get(0).getType());
        assertEquals(HelpFaqListViewModel.TYPE_SEPARATOR, shown.get(2).getType());
        assertEquals(HelpFaqListViewModel.TYPE_FOOTER, shown.get(4).getType());
        HelpFaqListItemViewModel baggage = (HelpFaqListItemViewModel) shown.get(1);
        assertEquals("Baggage", baggage.getTopicTitle());

        // The item is written, the parcel is rewound to position 0 so reading starts at the first
        // byte written, and the item is rebuilt through CREATOR. Without setDataPosition, the read
        // would start after the written data.
        Parcel parcel = Parcel.obtain();
        baggage.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HelpFaqListItemViewModel received = HelpFaqListItemViewModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The questions and answers must survive the trip in order, so the second entry keeps its
        // question.
        assertEquals(2, received.getQuestionAndAnswerList().size());
        assertEquals("Can I bring a power bank?", received.getQuestionAndAnswerList().get(1).getQuestion());
    }
}
