package co.valmera.app.ui.common.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.DbMessage;

import app.chat.send.SendMessageContract;
import app.chat.send.UploadAttachmentTask;
import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;

import javax.inject.Inject;

public class SendChatMessageService extends Service implements UploadAttachmentTask.ProgressCallback {

    @Inject
    public SendMessageContract presenter;

    public Looper serviceLooper;
    public ServiceHandler serviceHandler;

    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            DbMessage message = msg.getData() != null ? msg.getData().getParcelable("Parcel_Message") : null;
            if (message != null) {
                presenter.sendMessage(message, msg.getData().getParcelable("Parcel_Result_Receiver"));
                stopSelf(msg.arg1);
                return;
            }
            UploadAttachmentTask uploadTask = new UploadAttachmentTask(presenter.getDataManager());
            uploadTask.setCallback(SendChatMessageService.this);
            uploadTask.doInBackground(msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectChatService(this);
        presenter.attachView(this);
        HandlerThread thread = new HandlerThread("SendChatMessageService", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        serviceLooper = thread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.setData(intent != null ? intent.getExtras() : null);
        serviceHandler.sendMessage(msg);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        serviceLooper.quitSafely();
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onProgress(int progress) {
        stopSelf(progress);
    }
}
