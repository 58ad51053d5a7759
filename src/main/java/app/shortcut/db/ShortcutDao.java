package app.shortcut.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for shortcut_table; insert and delete suspend through a Kotlin continuation and
 * resolve to Unit.
 */
public interface ShortcutDao {
  LiveData<List<Shortcut>> getAll();

  Object insert(Shortcut shortcut, Continuation<? super Unit> continuation);

  Object deleteById(int id, Continuation<? super Unit> continuation);
}
