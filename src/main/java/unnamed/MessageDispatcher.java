/*
 * Handler callback whose kind picks the target: 0 is a task scheduler, any other kind a snackbar
 * queue. Returning true marks a message consumed; false lets the Handler process it further.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher implements Handler.Callback
{
	public final int kind;
	public final Object target;

	public MessageDispatcher(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (kind)
		{
			case 0:
			{
				TaskScheduler player = (TaskScheduler)target;
				if (msg.what == 1)
				{
					ScheduledTask task = (ScheduledTask)msg.obj;
					// Message 1 runs the task in the message object.
					player.execute(task);
				}
				else
				{
					// Message 2 is handled here but still reported as unhandled
					if (msg.what == 2)
					{
						ScheduledTask task = (ScheduledTask)msg.obj;
						player.listeners.dispatch(task);
					}
					return false;
				}
				break;
			}
			default:
			{
				if (msg.what == 0)
				{
					SnackbarQueue view = (SnackbarQueue)target;
					SnackbarEntry service = (SnackbarEntry)msg.obj;
					synchronized (view.lock)
					{
						// Cancels with reason 2 only if the entry is still the current or next
						// one, checked under the queue's lock; a stale message does nothing.
						if ((SnackbarEntry)view.currentEntry == service || (SnackbarEntry)view.nextEntry == service)
						{
							view.cancelEntry(service, 2);
						}
					}
				}
				else
				{
					return false;
				}
			}
		}
		return true;
	}
}
