/*
 * Shows the people in the current chat channel as a list and reacts to events on the RTM chat
 * manager's bus. initView injects and attaches the presenter, subscribes to the bus, builds the
 * adapter and requests members. A ParticipantsEvent then feeds loadParticipants. That method
 * resolves each id to a student, through a shared cache or a presenter fetch, and turns the
 * students into ChatParticipant rows with the current user first. Both subscriptions live in one
 * CompositeDisposable that is cleared in onDestroy. Invitation actions from the adapter go back to
 * the manager through RoomInvitationListener.
 */
package app.inject.session

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.event.CallNoticeEvent
import app.chat.event.CallRejectedEvent
import app.chat.event.CallRingingEvent
import app.chat.event.InvitationEvent
import app.chat.event.ParticipantsEvent
import app.chat.event.RefreshEvent
import app.chat.model.ChatParticipant
import app.chat.rtm.RtmChatManager
import app.ui.base.BaseFragment
import app.util.AppUtils
import co.valmera.app.data.model.base.StudentBaseModel
import co.shield.lttok.R
import io.agora.rtm.RemoteInvitation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_room.*
import kotlinx.android.synthetic.main.fragment_room.view.*

/**
 * This fragment displays room invitations and other related UI
 */
class RoomFragment : BaseFragment(), TabsMvpView {

    companion object FACTORY {
        /**
         * Creates the fragment with the given bundle, which may be null, as its arguments.
         */
        fun newInstance(bundle: Bundle?): Fragment {
            return RoomFragment().apply {
                arguments = bundle
            }
        }
    }

    // Set by getPresenter().inject(this) in initView, so it must not be read before initView runs.
    @Inject
    internal lateinit var presenter: TabsMvpPresenter<TabsMvpView>
    // Null until initView runs; every use goes through a safe call, so a missing adapter is
    // skipped.
    var adapter: RoomInvitationAdapter? = null
    // Holds the bus subscription and every participant load. After it is disposed in onDestroy,
    // any disposable added to it is disposed at once.
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_room, container, false)
    }

    // Stops the bus subscription and any pending participant load; the isDisposed check makes a
    // repeated call harmless.
    override fun onDestroy() {
        if (!disposables.isDisposed)
            disposables.dispose()
        super.onDestroy()
    }

    // subscribeOn does not change the thread on which a PublishSubject delivers events, so
    // observeOn is the step that moves handling onto the main thread.
    private fun subscribeToSocketEvents() {
        val eventBus = RtmChatManager.getInstance().eventBus

        disposables.add(
            eventBus.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Events are matched by type, and any type not listed here, such as
                        // DisconnectEvent, is ignored.
                        if (it is ParticipantsEvent)
                            loadParticipants(it.participantIds)
                        else if (it is RefreshEvent)
                            // A refresh only asks for members again; the list itself is rebuilt
                            // only by loadParticipants when a ParticipantsEvent arrives.
                            RtmChatManager.getInstance().fetchMembers()
                        else if (it is CallNoticeEvent ||
                            it is CallRingingEvent ||
                            it is CallRejectedEvent ||
                            it is InvitationEvent)
                            // Call and invitation events redraw the existing rows without changing
                            // the list the adapter holds.
                            adapter?.notifyDataSetChanged()
                    }, ErrorLogger
                )
        )
    }

    // Order matters here. The presenter must be injected before attachView uses it. The bus
    // subscription must also start before the first fetchMembers, so the non-replaying subject
    // does not drop a ParticipantsEvent that the fetch produces.
    override fun initView(view: View) {
        getPresenter().inject(this)
        presenter.attachView(this)

        subscribeToSocketEvents()

        adapter = RoomInvitationAdapter(roomList = arrayListOf()).also {
            it.setListener(RoomInvitationListener())
        }
        view.room_list.layoutManager = LinearLayoutManager(context)
        view.room_list.adapter = adapter

        // Pull-to-refresh clears the spinner at once and does not wait for the participant load.
        swipeRefreshLayout.setOnRefreshListener {
            RtmChatManager.getInstance().fetchMembers()
            swipeRefreshLayout.isRefreshing = false
        }

        // This initial spinner is cleared only when loadParticipants completes or fails.
        swipeRefreshLayout.isRefreshing = true
        RtmChatManager.getInstance().fetchMembers()

    }

    // Builds the room rows on an io thread and hands them to the adapter on the main thread. For
    // example, ids ["7","12"], where 7 is the current user, become rows [self, 12]. flatMap does
    // not keep the input order, so the rows after self follow the order in which lookups complete.
    private fun loadParticipants(participantIds: List<String>) {
        disposables.add(
            Observable.fromIterable(participantIds)
                .subscribeOn(Schedulers.io())
                .filter(ParticipantFilter)

                // map the ids to students and add them to map
                .flatMap { participantId ->
                    val students = RtmChatManager.getInstance().studentsById

                    // Cached students are reused. Otherwise the id is parsed as an Int for the
                    // fetch; a non-numeric id throws inside flatMap, and that error ends the whole
                    // load.
                    if (students.containsKey(participantId))
                        Observable.just(
                            students[participantId]!!
                        )

                    else
                        presenter.fetchTabs(participantId.toInt())
                            .flatMap {
                                // Keeps only the name and image URL from the response metadata,
                                // with the parsed participant id. retry(3) resubscribes a failing
                                // fetch up to three more times before the error propagates.
                                val student =
                                    StudentBaseModel(
                                        participantId.toInt(),
                                        it.data.metaData.name,
                                        it.data.metaData.imageUrl
                                    )
                                // Stores the student in the manager's shared map, so later loads
                                // skip the fetch for this id.
                                students[participantId] = student
                                Observable.just(student)
                            }
                            .retry(3)
                }

                .flatMap(StudentToParticipant)

                .toList()

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    // add self to the room
                    it.add(
                        0, ChatParticipant().apply {
                            // The self row takes its id and name from the manager and is inserted
                            // at index 0 with tutor set, so it stays first even though
                            // ParticipantFilter removed it.
                            id = RtmChatManager.getInstance().userId.toString()
                            name = RtmChatManager.getInstance().userName
                            imageUrl = RtmChatManager.getInstance().channelName
                            tutor = true
                        }
                    )
                    // Passes a copy, so the adapter does not share the list that toList emitted.
                    adapter?.replaceRooms(ArrayList(it))
                    swipeRefreshLayout.isRefreshing = false

                }, {
                    // On any failure, including a fetch that still fails after its retries, the
                    // spinner stops, the message is logged, and the adapter keeps its previous
                    // rows.
                    swipeRefreshLayout.isRefreshing = false
                    Log.d("ROOM_FRAGMENT", it.message ?: "Error")
                })
        )
    }

    // Drops the current user's own id, compared as strings, so self is never fetched;
    // loadParticipants adds self back separately.
    private object ParticipantFilter : Predicate<String> {
        override fun test(participantId: String): Boolean {
            return RtmChatManager.getInstance().userId.toString() != participantId
        }
    }

    // Logs a bus error through AppUtils as a new Exception built from its message. An error ends
    // the bus subscription, so later events are no longer handled.
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppUtils.logException(Exception(e.message))
        }
    }

    // Turns a resolved student into a list row; tutor stays at its default false, which sets these
    // rows apart from the self row.
    private object StudentToParticipant :
        Function<StudentBaseModel, Observable<ChatParticipant>> {
        override fun apply(student: StudentBaseModel): Observable<ChatParticipant> {
            return Observable.just(
                ChatParticipant().apply {
                    id = student.id.toString()
                    name = student.name
                    imageUrl = student.imageUrl
                }
            )
        }
    }

    // Routes the adapter's invitation actions to the shared chat manager without holding any
    // reference to the fragment.
    private class RoomInvitationListener :
                    RoomInvitationAdapter.InvitationListener {

        override fun onInvitationRejected(
            remoteInvitation: RemoteInvitation
        ) = RtmChatManager.getInstance()
                .refuseInvitation(remoteInvitation)

        override fun onInvitationAccepted(
            remoteInvitation: RemoteInvitation
        ) = RtmChatManager.getInstance()
                .acceptInvitation(remoteInvitation)

        override fun onRoomJoinRequested(
            roomId: String?
        ) {
            // A null room id returns early, and no request reaches the manager.
            RtmChatManager.getInstance()
                .endRaiseHand(roomId ?: return)
        }
    }
}
