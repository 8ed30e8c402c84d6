document.getElementById("page").textContent = "chain_tree";
